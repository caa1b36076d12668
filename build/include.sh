#!/usr/bin/env bash
# Brings source files into the build: removes the given paths (relative to src/main/java, or
# starting with src/main/java/) from build/excluded-files.txt, under a lock.
set -euo pipefail
cd "$(dirname "$0")/.."
LIST=$(mktemp)
printf '%s\n' "$@" | sed 's#^src/main/java/##' > "$LIST"
(
  flock 9
  grep -vxF -f "$LIST" build/excluded-files.txt > build/excluded-files.txt.new || true
  mv build/excluded-files.txt.new build/excluded-files.txt
) 9>build/.excluded.lock
rm -f "$LIST"
