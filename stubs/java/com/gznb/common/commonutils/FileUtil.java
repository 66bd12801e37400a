// Stand-in for the gznb common library (com.gznb.common): file helpers.
package com.gznb.common.commonutils;

import java.io.File;

public class FileUtil {

    public static boolean fileIsExists(String path) {
        return new File(path).exists();
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }
}
