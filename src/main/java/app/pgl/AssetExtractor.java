/*
 * Copies each top-level asset whose name ends with a given suffix into its own new temporary file.
 * It returns the paths of the copies that received data. The suffix comes from strParam and is
 * given a prefix first when it lacks one.
 */
package app.pgl;

import util.CommonUtils;

import text.PrefReader;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

final class AssetExtractor extends CallRouter.CallHandler {
    public AssetExtractor() {}

        @Override
        public Object handle(int subId, long longParam, String strParam, Object objParam) throws Throwable {
            AssetManager assets = ContextHolder.getInstance().getContext().getAssets();
            // A name that does not start with the expected prefix string is rebuilt through
            // PrefReader.buildName, and the matching below uses the rebuilt name.
            if (!strParam.startsWith((String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[]{59}))) {
                strParam = PrefReader.buildName(new StringBuilder(), (String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[]{105}), strParam);
            }
            // Only the asset root is listed, so entries inside asset subfolders are never matched.
            String[] assetNames = assets.list("");
            ArrayList<String> results = new ArrayList<>();
            for (int i = 0; i < assetNames.length; i++) {
                if (assetNames[i].endsWith(strParam)) {
                    String assetName = assetNames[i];
                    // A fresh temp file is created for each match before the copy is tried.
                    String fileName = File.createTempFile((String) NativeCallDispatcher.a(16777217, 0, 0L, CommonUtils.decodeConstant(""), new byte[0]), "").getAbsolutePath();
                    InputStream inputStream = null;
                    OutputStream outputStream = null;
                    try {
                        inputStream = assets.open(assetName);
                        outputStream = new FileOutputStream(fileName);
                        // A copy of zero bytes, or one that throws IOException, keeps its temp
                        // file out of the results.
                        if (StreamUtils.copyStream(inputStream, outputStream) > 0L) {
                            results.add(fileName);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // Both streams are closed on every path; either one may still be null if
                        // opening failed.
                        StreamUtils.closeQuietly(inputStream);
                        StreamUtils.closeQuietly(outputStream);
                    }
                }
            }
            // With no match the array is empty, not null.
            return results.toArray(new String[0]);
        }
    }
