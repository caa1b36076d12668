/*
 * Guesses whether the device is rooted from three signs: build tags containing "test-keys", a
 * Superuser.apk file under /system/app, and a `which su` call printing any output. isDeviceRooted
 * checks them in that order with short-circuit OR, so the process is only started when the tag and
 * file checks are both negative. Each check turns its own failure into false, so an error never
 * makes the device count as rooted.
 */
package com.dynatrace.android.agent;

import android.os.Build;

import com.dynatrace.android.agent.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class RootDetector {
    private static final String logTag = Config.LOG_PREFIX + RootDetector.class.getSimpleName();
    private static final File superuserApkFile = new File("/system/app/Superuser.apk");
    private static final String suCommand[] = {"/system/xbin/which", "su"};

    /**
     * Any line printed by `which su` counts as a hit; a failure to start the command or to read
     * its output gives false.
     */
    private static boolean checkWhichSu() {
        Process process;
        try {
            process = Runtime.getRuntime().exec(suCommand);
        } catch (Exception e) {
            return false;
        }

        BufferedReader bufferedReader = null;
        try {
            List<String> processOutut = new ArrayList<String>();
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                processOutut.add(line);
            }

            return processOutut.size() > 0;
        } catch (Exception e) {
            if (Config.DEBUG) {
                Log.warn(logTag, "unable to read response from 'which' command", e);
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e1) {
                    if (Config.DEBUG) {
                        Log.warn(logTag, "unable to close stream", e1);
                    }
                }
            }
        }

        return false;
    }

    private static boolean checkSuperuserApk() {
        try {
            return superuserApkFile.exists();
        } catch (Exception e) {
            if (Config.DEBUG) {
                Log.warn(logTag, superuserApkFile.toString(), e);
            }
            return false;
        }
    }

    private static boolean checkTestKeys() {
        // Build.TAGS may be null, which counts as not rooted.
        String tags = Build.TAGS;
        return tags != null && tags.contains("test-keys");
    }

    public static boolean isDeviceRooted() {
        return (checkTestKeys() || checkSuperuserApk() || checkWhichSu());
    }
}
