/*
 * Wraps one path as a single-element File array under the key "file", for a single-file upload.
 */
package com.hl.awn.utils;

import java.io.File;
import java.util.HashMap;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * 获取文件参数<单文件上传>
     */
    public static HashMap<String, File[]> FileUpload(String path) {
        HashMap<String, File[]> file = new HashMap<>();
        file.put("file", new File[]{new File(path)});
        return file;
    }

}
