/*
 * Accepts a file when its whole name matches one regular expression, compiled once per instance;
 * the directory argument is never consulted.
 */
package com.bykv.vk.openvk.component.video.http2;

import app.db.util.CommonUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

final class PatternFilenameFilter implements FilenameFilter {
    private Pattern pattern;

    public PatternFilenameFilter() {
        pattern = Pattern.compile(CommonUtils.decodeConstant(""));
    }

    @Override
    public boolean accept(File dir, String filename) {
        return pattern.matcher(filename).matches();
    }
}
