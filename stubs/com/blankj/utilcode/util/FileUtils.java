/* Stand-in for utilcode's FileUtils: the served utilcode is AndroidX. */
package com.blankj.utilcode.util;

import java.io.File;

public class FileUtils {
    /** The text after the name's last dot, or "" if it has none. */
    public static String getFileExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
