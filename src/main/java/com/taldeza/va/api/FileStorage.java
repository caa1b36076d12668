/*
 * Downloads files through FileManager and writes each response body into the app's private files
 * directory, either a caller-named subdirectory or the fixed .PROFILE/Photo directory. Each
 * download gives FileManager a ResponseCallback that, on success, streams the body to disk and
 * then tells a FileDownloadListener whether the write worked. Writes to a caller-named
 * subdirectory are refused when the resolved file would land outside that subdirectory.
 */
package com.taldeza.va.api;

import android.content.Context;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.requests.LastResponse;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.support.AppLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class FileStorage {

    /**
     * Its dedup applies here too: a repeat download of a reference still in flight is never sent,
     * so the listener hears nothing about it.
     */
    private final FileManager fileManager;
    private Context context;

    /**
     * onSuccess and onFailure normally receive the file name; onComplete is called only when the
     * request fails authentication.
     */
    public interface FileDownloadListener {
        void onSuccess(String file);
        void onFailure(String file);
        void onComplete();
    }

    public FileStorage(FileManager fileManager, Context context) {
        this.fileManager = fileManager;
        this.context = context;
    }

    /**
     * Copies the body in 4096-byte chunks, and try-with-resources closes both streams on every
     * path. A null body or any IO failure is logged and yields false, and a partly written file is
     * left on disk.
     */
    private boolean writeResponseToFile(ResponseBody body, File file) {
        try {
            byte[] fileReader = new byte[4096];
            try (InputStream inputStream = body.byteStream();
                 OutputStream outputStream = new FileOutputStream(file)) {
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    // Only the bytes just read are written, because the final chunk is usually
                    // short: a 10000-byte body is written as 4096, 4096 and 1808.
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
                return true;
            }
        } catch (NullPointerException | IOException exception) {
            AppLog.logWarnException("VAException", exception);
            return false;
        }
    }

    private boolean saveProfilePhoto(ResponseBody responseBody, String fileName) {
        return writeResponseToFile(responseBody, getProfilePhotoFile(fileName));
    }

    private boolean saveFileInDirectory(ResponseBody responseBody, String pathName, String fileName) {
        File file = getFileInDirectory(fileName, pathName);
        // Example: pathName docs with fileName ../a.pdf resolves to filesDir/a.pdf, outside
        // filesDir/docs, so nothing is written and the listener gets onFailure.
        if (!isInsideDirectory(new File(context.getFilesDir(), pathName), file)) {
            return false;
        }
        return writeResponseToFile(responseBody, file);
    }

    private static boolean isInsideDirectory(File directory, File file) {
        try {
            // The trailing separator keeps a sibling with a shared prefix from passing:
            // .../docs2/a does not start with .../docs/. Canonical paths resolve .. segments and
            // symbolic links first.
            String base = directory.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException exception) {
            AppLog.logWarnException("VAException", exception);
            return false;
        }
    }

    private void saveProfilePhotoWithCallback(ResponseBody profileBody, String fileName, FileDownloadListener fileDownloadListener) {
        if (saveProfilePhoto(profileBody, fileName)) {
            fileDownloadListener.onSuccess(fileName);
        } else {
            fileDownloadListener.onFailure(fileName);
        }
    }

    private void saveFileWithCallback(ResponseBody profileBody, String requestPath, String fileName,
                                      FileDownloadListener fileDownloadListener) {
        if (saveFileInDirectory(profileBody, requestPath, fileName)) {
            fileDownloadListener.onSuccess(fileName);
        } else {
            fileDownloadListener.onFailure(fileName);
        }
    }

    public void downloadFileByReference(int referenceId, final String requestPath, final FileDownloadListener fileDownloadListener) {
        this.fileManager.downloadFileByReference(referenceId, new ResponseCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody response) {
                String match = "(?i)^.*filename=\"?([^\"]+)\"?.*$";
                // Example: the header value attachment; filename="report.pdf" becomes report.pdf,
                // because the regex keeps only the captured name.
                String fileName = LastResponse.lastResponse.get("Content-Disposition").replaceFirst(match, "$1");
                saveFileWithCallback(response, requestPath, fileName, fileDownloadListener);
            }

            @Override
            public void onAuthFailure() {
                // Authentication failure ends the download with onComplete rather than onFailure.
                fileDownloadListener.onComplete();
            }

            @Override
            public void onError(Exception exception) {
                // No file name is known until a successful response supplies the header, so a
                // localized message is reported instead.
                fileDownloadListener.onFailure(context.getString(R.string.something_went_wrong_2400));
            }

            @Override
            public void onServerError(String message, int status) {
                fileDownloadListener.onFailure(context.getString(R.string.something_went_wrong_2400));
            }
        });
    }

    public void downloadFile(String groupId, final String fileName, String requestPath, FileDownloadListener fileDownloadListener) {
        // A null or empty requestPath routes the body to the profile photo directory; see
        // createDownloadCallback.
        fileManager.downloadFileInGroup(groupId, fileName, createDownloadCallback(fileName, requestPath, fileDownloadListener));
    }

    public void downloadProfilePhoto(final String fileName, final FileDownloadListener fileDownloadListener) {
        this.fileManager.downloadPartyFile(fileName, new ResponseCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                saveProfilePhotoWithCallback(responseBody, fileName, fileDownloadListener);
            }

            @Override
            public void onAuthFailure() {
            }

            @Override
            public void onError(Exception exception) {
            }

            @Override
            public void onServerError(String message, int status) {
            }
        });
    }

    /**
     * mkdirs runs only when the directory is missing, and both branches return the same File, so a
     * failed mkdirs shows up later as a failed write.
     */
    protected File getProfilePhotoFile(String fileName) {
        File fileDirectory = new File(context.getFilesDir(), ".PROFILE" + File.separator + "Photo");
        if (!fileDirectory.exists() && fileDirectory.mkdirs()) {
            return new File(fileDirectory, fileName);
        }
        return new File(fileDirectory, fileName);
    }

    protected File getFileInDirectory(String fileName, String directory) {
        File fileDirectory = new File(context.getFilesDir(), directory);
        if (!fileDirectory.exists() && fileDirectory.mkdirs()) {
            return new File(fileDirectory, fileName);
        }
        return new File(fileDirectory, fileName);
    }

    protected File getLogoFile() {
        return getProfilePhotoFile("logo.png");
    }

    /**
     * Chooses the target by pathName: null or empty writes to .PROFILE/Photo, and anything else
     * writes to that subdirectory with the containment check.
     */
    protected ResponseCallback createDownloadCallback(final String fileName, final String pathName,
                                                      final FileDownloadListener fileDownloadListener) {
        return new ResponseCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                if (StringUtils.isNullOrEmpty(pathName)) {
                    saveProfilePhotoWithCallback(responseBody, fileName, fileDownloadListener);
                } else {
                    saveFileWithCallback(responseBody, pathName, fileName, fileDownloadListener);
                }
            }

            @Override
            public void onAuthFailure() {
                fileDownloadListener.onComplete();
            }

            @Override
            public void onError(Exception exception) {
                fileDownloadListener.onFailure(fileName);
            }

            @Override
            public void onServerError(String message, int status) {
                fileDownloadListener.onFailure(fileName);
            }
        };
    }

    /**
     * True once a file named logo.png exists in the profile photo directory.
     */
    public boolean hasLogo() {
        return getLogoFile().exists();
    }
}
