/*
 * Runtime exception whose message joins a library name, the ABI list that was searched and the
 * library names found in the package files, with fixed text fragments between them.
 */
package app.pgl;

import app.db.util.CommonUtils;

import text.StringAppender;

import java.util.Arrays;

public class LibraryLoadException extends RuntimeException
{
    public LibraryLoadException(String libraryName, String[] abi, String[] diskFilesList)
    {
        super(buildMessage(libraryName,abi,diskFilesList));
    }

    private static String buildMessage(String libraryName, String[] abi, String[] diskFilesList)
    {
        StringBuilder build = new StringBuilder();
        build.append(CommonUtils.decode(""));

        build.append(libraryName);

        build.append(CommonUtils.decode(""));

        // Arrays.toString renders a null array as "null", so a null ABI or file list still
        // produces a message.
        StringAppender.appendTo(build, Arrays.toString(abi),"");

        build.append(Arrays.toString(diskFilesList));


        build.append(CommonUtils.decode(""));

        return build.toString();
    }
}
