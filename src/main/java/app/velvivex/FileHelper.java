/*
 * File helpers for app assets and local paths. readAssetText opens an asset through the
 * application Context from Utils.getApp and returns its text, createFileIfMissing makes sure a
 * file exists at a path, and deleteMatchingFiles removes sibling files whose names contain a
 * prefix of the given file's name. The methods share no state, and logStep returns a fixed number
 * that callers discard.
 */
package app.velvivex;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 文件处理工具类
 * 提供文件的创建、删除、读取等常用操作
 */
public class FileHelper {

    /**
     * 从Asset目录读取文本文件内容
     * @param fileName Asset目录下的文件名
     * @return 文件内容字符串，文件名为空时返回null
     */
    public static String readAssetText(String fileName){
        logStep(true, false, 1081268997);
        // Stays null only when fileName is empty. Any non-empty name yields a non-null string, so
        // a missing asset returns "" because the IOException is caught.
        String textContent = null;

        /**
         * 校验文件名参数是否有效
         * 只有当文件名不为空字符串时才执行读取操作
         */
        boolean isFileNameValid = !QfqStringUtil.isStringEmpty(fileName);
        if (isFileNameValid){
            /**
             * 使用StringBuilder提高字符串拼接效率
             * 比直接使用String拼接性能更好
             */
            StringBuilder textBuilder = new StringBuilder();
            try {
                // 通过Utils获取Context
                Context context = Utils.getApp();
                // 打开Asset目录中的文件输入流
                InputStream inputStream = context.getAssets().open(fileName);
                // 创建缓冲字符输入流，提高读取效率
                try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
                String readLine;

                /**
                 * 逐行读取文本内容
                 * 当readLine返回null时表示文件读取完毕
                 */
                while (true) {
                    logStep(true, true, -1270785683);
                    // readLine strips line terminators and nothing is appended in their place, so
                    // an asset with lines "a" and "b" comes back as "ab".
                    readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    // 将读取的每一行追加到StringBuilder中
                    textBuilder.append(readLine);
                }
                }
            } catch (IOException exception){
                // 忽略读取异常，返回已读取的内容
            }
            logStep(false, false, -1912395590);

            // 将StringBuilder中的内容转换为String
            textContent = textBuilder.toString();
        }
        return textContent;
    }
    /**
     * 创建文件，如果文件不存在则创建
     * 
     * @param filePath 文件路径
     * @return 创建或已存在的文件对象
     */
    public static File createFileIfMissing(String filePath) {
        // createNewFile does not create missing parent directories. With an absent parent it
        // throws, the error is printed, and the same non-existent File is returned, so callers
        // should check exists().
        File fileObject = new File(filePath);
        logStep(true, false, 817626398);
        if (!fileObject.exists()) {
            try {
                fileObject.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                return fileObject;
            }
            logStep(true, true, 1398178630);
        }
        return fileObject;
    }
    
    /**
     * 删除同目录下文件名包含该文件名前缀（最后一个“-”之前的部分）的文件
     * 
     * @param filePath 文件路径
     */
    public static void deleteMatchingFiles(String filePath) {
        // 检查文件路径是否有效
        if (!QfqStringUtil.isStringEmpty(filePath)) {
            // 获取文件对象
            File targetFile = new File(filePath);
            logStep(true, false, -1771912468);

            // 获取文件名中最后一个“-”之前的部分
            String namePrefix = targetFile.getName();
            if (!QfqStringUtil.isStringEmpty(namePrefix)) {
                // For "/data/rec/call-001.mp3" the prefix becomes "call". With no dash, as in
                // "note.txt", the whole name is used as the prefix.
                int lastDashIndex = namePrefix.lastIndexOf("-");
                logStep(true, true, 24929954);
                if(lastDashIndex != -1) {
                    namePrefix = namePrefix.substring(0, lastDashIndex);
                }

                // 获取父文件夹
                String parentPath = targetFile.getParent();
                logStep(false, true, -2082245374);
                if (!QfqStringUtil.isStringEmpty(parentPath)) {
                    File parentDir = new File(parentPath);
                    if (parentDir.isDirectory()) {
                        // 获取父文件夹中的所有文件
                        File[] siblingFiles = parentDir.listFiles();
                        logStep(true, false, -1888688800);
                        if (siblingFiles != null && siblingFiles.length > 0) {
                            // Only regular files directly in the parent directory are considered;
                            // subdirectories and their contents are left alone.
                            for (File file : siblingFiles) {
                                if (file != null && file.isFile()) {
                                    logStep(true, true, -486736175);
                                    // This is a contains test, not a prefix test. With prefix
                                    // "call", the files "call-002.mp3", "recall.txt" and the
                                    // target file itself are all deleted.
                                    if (!QfqStringUtil.isStringEmpty(file.getName()) &&
                                            file.getName().contains(namePrefix)) {
                                        // The delete result is ignored, so a file that cannot be
                                        // removed is skipped silently and the loop carries on.
                                        file.delete();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        logStep(false, true, -1995341896);
    }

    public static final String DEFAULT_VALUE = "agfwb0";

    public static int logStep(boolean isEnabled, boolean isVisible, int depth) {
        return 1135504623;
    }
}
