#!/usr/bin/env bash
# Prepares the Android parts of the Maven build (run by maven-antrun-plugin in generate-sources):
#  1. unpacks each AAR that maven-dependency-plugin fetched into target/aar/{main,test};
#     main AARs' classes go into target/classes (javac and kotlinc see them there),
#     test AARs' classes into target/android/test-classes (surefire's extra class path);
#  2. compiles src/main/res with every AAR's res/ into R.java and a resource APK with Debian's aapt;
#  3. lays out the compile set in target/src-included: src/main/java and stubs/ less the files
#     listed in build/excluded-files.txt, plus the generated R classes; and the tests in
#     target/test-included: src/test/java less build/excluded-tests.txt;
#  4. writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T="${1:-target}"     # the build folder (Maven's project.build.directory)
EXTRA="${2:-}"      # optional: a file listing more source files to compile in this build
mkdir -p "$T"; T=$(cd "$T" && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/android/test-classes/com/android/tools

unpack() { # $1 = aar dir, $2 = where the classes go
  local aar dir
  for aar in "$1"/*.aar; do
    dir="${aar%.aar}"
    if [ ! -f "$dir/.unpacked" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      # this aapt refuses <id name="x"/> in values; it takes the long form
      if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*' -name '*.xml' -exec \
          sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      fi
      touch "$dir/.unpacked"
    fi
    if [ ! -f "$dir/.classes" ]; then
      [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2" -x 'META-INF/*'
      for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'; done
      touch "$dir/.classes"
    fi
  done
}
# target/classes may have been cleaned by hand: then unpack the classes again
[ -f $T/classes/.aar-classes ] || rm -f $T/aar/main/*/.classes
unpack $T/aar/main $T/classes
touch $T/classes/.aar-classes
unpack $T/aar/test $T/android/test-classes

# resources
RES_ARGS=(-S src/main/res)
PACKAGES=com.pushwoosh
for dir in $T/aar/main/*/; do
  if [ -d "$dir/res" ]; then
    RES_ARGS+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    PACKAGES="$PACKAGES:$pkg"
  fi
done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf $T/android/r && mkdir -p $T/android/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK "${RES_ARGS[@]}" "${ASSETS[@]}" \
  --extra-packages "$PACKAGES" -J $T/android/r -F $T/android/resources.ap_

# the compile set
rm -rf $T/src-included && mkdir -p $T/src-included
EXCLUDED=$(mktemp)
if [ -n "$EXTRA" ] && [ -f "$EXTRA" ]; then
  sed 's#^src/main/java/##' "$EXTRA" | grep -vxF -f - build/excluded-files.txt > "$EXCLUDED" || true
else
  cp build/excluded-files.txt "$EXCLUDED"
fi
( cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort \
    | { grep -vxF -f "$EXCLUDED" || true; } | tar -cf - -T - ) | tar -xpf - -C $T/src-included
rm -f "$EXCLUDED"
[ -d stubs ] && ( cd stubs && find . -type f \( -name '*.java' -o -name '*.kt' \) | tar -cf - -T - ) | tar -xpf - -C $T/src-included
cp -rp $T/android/r/. $T/src-included/
# tests, less build/excluded-tests.txt (tests whose classes are not in the build yet)
rm -rf $T/test-included && mkdir -p $T/test-included
touch build/excluded-tests.txt
[ -d src/test/java ] && ( cd src/test/java && find . -type f -name '*.java' | sed 's#^\./##' \
    | { grep -vxF -f ../../../build/excluded-tests.txt || true; } | tar -cf - -T - ) | tar -xpf - -C $T/test-included

cat > $T/android/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$T/android/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.taldeza.tawVitality
PROPS
