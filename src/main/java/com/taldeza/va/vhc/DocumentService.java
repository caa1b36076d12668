package com.taldeza.va.vhc;

import android.content.Context;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.api.FileStorage;

import java.io.File;

/**
 * The file storage of the health-check PDFs: BasePdfPresenter downloads them into the
 * ".HEALTHCARE_PDF" folder, and this finds a downloaded one there by name.
 */
public class DocumentService extends FileStorage {
    public DocumentService(FileManager fileManager, Context context) {
        super(fileManager, context);
    }

    public File resolveFile(String fileName) {
        return getFileInDirectory(fileName, ".HEALTHCARE_PDF");
    }
}
