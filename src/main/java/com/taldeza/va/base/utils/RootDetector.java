/*
 * Decides whether the device passes a set of integrity checks and reports the answer
 * asynchronously through RootCheckCallback. checkDeviceIntegrity starts an AttestationHelper
 * check, and when its verdict arrives it combines that verdict with local checks: an attached
 * debugger, the app's debuggable flag, RootBeer's root detection, an installed-package and file
 * scan, and installing the security provider. If a comparison of two stored strings made at the
 * start is true, the callback receives true and the local checks are skipped.
 */
package com.taldeza.va.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;
import android.os.Process;

import com.scottyab.rootbeer.RootBeer;
import com.taldeza.va.support.AppLog;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lib.safety.attestation.client.AttestationHelper;
import lib.security.provider.install.gms.SecurityProviderInstaller;

public class RootDetector {
    /**
     * A null callback is allowed; the result is then dropped.
     */
    public interface RootCheckCallback {
        void onResult(boolean isSafe);
    }

    private static boolean isDebuggerAttached() {
        return Debug.isDebuggerConnected();
    }

    public static void checkDeviceIntegrity(Context context, RootCheckCallback rootCheckCallback) {
        RootBeer rootBeer = new RootBeer(context);
        boolean debuggable = f.a.a.b.a(4876272492416937950L).equalsIgnoreCase(f.a.a.b.a(4876272470942101470L));

        AttestationHelper safetyNet = AttestationHelper.with(context);
        safetyNet.setKey(f.a.a.b.a(4876272445172297694L));
        safetyNet.setDebug(debuggable);
        // flagged is the attestation verdict, and it counts against the device only in the second
        // branch.
        safetyNet.check(flagged -> {
            if (debuggable) {
                if (rootCheckCallback != null) {
                    // In this branch debuggable is true, so the callback always receives true.
                    rootCheckCallback.onResult(debuggable);
                }
            } else {
                // && stops at the first failing check, left to right, so the package scan, the
                // file read and the provider install are skipped once an earlier check fails.
                boolean isSafe = !isDebuggerAttached() && !isDebuggable(context) && !flagged && !rootBeer.isRooted() && passesRootCheck(context) && ensureSecurityProvider(context);
                if (rootCheckCallback != null) {
                    rootCheckCallback.onResult(isSafe);
                }
            }
        });
    }

    private static boolean hasRootTraces(Context context) {
        // Returns true as soon as any installed package name matches either of two stored names,
        // ignoring case.
        List<ApplicationInfo> packages = context.getApplicationContext().getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equalsIgnoreCase(f.a.a.b.a(4876272277668573150L))) {
                return true;
            }
            if (packageInfo.packageName.equalsIgnoreCase(f.a.a.b.a(4876272135934652382L))) {
                return true;
            }
        }

        Set<String> pidList = new HashSet<>();
        // Builds a file path around this process's id and reads that file line by line.
        String mapsPath = f.a.a.b.a(4876272045740339166L) + Process.myPid() + f.a.a.b.a(4876272015675568094L);
        try (BufferedReader br = new BufferedReader(new FileReader(mapsPath))) {
            String line;
            while ((line = br.readLine()) != null) {
                if (line.endsWith(f.a.a.b.a(4876271989905764318L)) || line.endsWith(f.a.a.b.a(4876271972725895134L))) {
                    // For lines ending in either of two stored strings, the text after the last
                    // occurrence of a separator is kept; the Set drops repeats before each entry
                    // is searched for three substrings.
                    String pidLine = line.substring(line.lastIndexOf(f.a.a.b.a(4876271951251058654L)) + 1);
                    pidList.add(pidLine);
                }
            }

            for (String line1 : pidList) {
                if (line1.contains(f.a.a.b.a(4876271942661124062L))) {
                    return true;
                } else if (line1.contains(f.a.a.b.a(4876271852466810846L))) {
                    return true;
                } else if (line1.contains(f.a.a.b.a(4876271779452366814L))) {
                    return true;
                }
            }

        } catch (Exception e) {
            // A read failure is logged and the scan counts as clean, falling through to false.
            AppLog.logWarnException(f.a.a.b.a(4876271753682563038L), e);
        }
        return false;
    }

    public static boolean isDebuggable(Context context) {
        // Tests the FLAG_DEBUGGABLE bit, which the manifest's debuggable attribute sets.
        return ((context.getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    private static boolean passesRootCheck(Context context) {
        // The package and file scan runs only when two stored strings match ignoring case;
        // otherwise this check passes.
        return (f.a.a.b.a(4876272380747788254L).equalsIgnoreCase(f.a.a.b.a(4876272359272951774L)) && hasRootTraces(context)) ? false : true;
    }

    /**
     * Returns true only if the installer finishes without throwing. A repairable Play services
     * error posts the system error notification for its status code, and an unavailable one is
     * logged; both count as failure.
     */
    private static boolean ensureSecurityProvider(Context context) {
        try {
            SecurityProviderInstaller.install(context);
            return true;
        } catch (com.google.android.gms.common.GooglePlayServicesRepairableException e) {
            com.google.android.gms.common.GoogleApiAvailability.getInstance().showErrorNotification(context, e.getConnectionStatusCode());
        } catch (com.google.android.gms.common.GooglePlayServicesNotAvailableException e) {
            AppLog.logWarnException(f.a.a.b.a(4876272337798115294L), e);
        }
        return false;
    }
}
