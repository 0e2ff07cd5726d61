/*
 * Streams a multipart HTTP request. The constructor opens the connection, sets the boundary header
 * and wraps the output stream in one of two writers chosen by streamMode. Each add method then
 * writes a delimited part straight to that writer, in call order, so no whole body is ever held in
 * memory. readResponse must come last and run once: it closes the body and reads the reply.
 * Exactly one of streamWriter and formWriter is set, and every write branches on streamMode to
 * reach it.
 */
package com.ralnevan.insight.crash2;

import app.db.util.CommonUtils;

import format.TimeWriter;

import text.StringAppender;

import com.ralnevan.insight.util.CrashFileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

public class MultipartUploader {

    /**
     * Built from the construction time in milliseconds between two decoded constants. The same
     * value appears in the request header, every part delimiter and the closing line, so it must
     * stay fixed after the constructor.
     */
    private final String boundary;
    private HttpURLConnection connection;
    private PartWriter formWriter;
    private StreamPartWriter streamWriter;
    private String charset;
    /**
     * Set once at construction. It picks the writer for every write, and the two paths differ in
     * when they flush.
     */
    private boolean streamMode;

    /**
     * Writes the closing delimiter, then flushes and finishes the active writer before
     * getResponseCode completes the exchange. Only HTTP 200 is read, with the platform default
     * charset, and its lines are joined with no separator, so line breaks are lost. Any other
     * status, including other 2xx codes, throws an IOException whose message carries the code.
     */
    public String readResponse() throws IOException {
        ArrayList<String> asList = new ArrayList<>();
        byte[] last = (CommonUtils.decodeConstant("") + boundary + CommonUtils.decodeConstant("") + "\r\n").getBytes();
        if (streamMode) {
            streamWriter.write(last);
            streamWriter.flushBuffer();
            streamWriter.finish();
        } else {
            formWriter.write(last);
            formWriter.flush();
            formWriter.finish();
        }


        int status = connection.getResponseCode();
        if (status == HttpURLConnection.HTTP_OK) {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream()));
            String line = null;
            while ((line = reader.readLine()) != null) {
                asList.add(line);
            }
            reader.close();
            connection.disconnect();
        } else {
            throw new IOException(TimeWriter.joinToString("", new StringBuilder(), status));
        }

        StringBuilder sb = new StringBuilder();

        for (String s : asList) {
            sb.append(s);
        }


        return sb.toString();
    }


    /**
     * Writes a part header with fieldName, the file's own name and one extra attribute per
     * fieldsValues entry; an empty map adds none. The file is then copied in 8192-byte chunks. An
     * empty file yields only the header and the closing CRLF.
     */
    public void addFilePart(String fieldName, File file, Map<String, String> fieldsValues) throws IOException {

        String fileName = file.getName();

        StringBuilder addingPartBuilder = new StringBuilder();
        addingPartBuilder.append(CommonUtils.decodeConstant("")).append(boundary).append("\r\n");
        addingPartBuilder.append(CommonUtils.decodeConstant("")).append(fieldName).append(CommonUtils.decodeConstant("")).append(fileName).append(CommonUtils.decodeConstant(""));
        for (Map.Entry<String, String> entry : fieldsValues.entrySet()) {
            addingPartBuilder.append(CommonUtils.decodeConstant("")).append(entry.getKey()).append(CommonUtils.decodeConstant(""));
            StringAppender.appendAll(addingPartBuilder, entry.getValue(), "");
        }
        addingPartBuilder.append("\r\n");
        addingPartBuilder.append(CommonUtils.decodeConstant("")).append("\r\n");
        addingPartBuilder.append("\r\n");
        if (streamMode) {
            streamWriter.write(addingPartBuilder.toString().getBytes());
        } else {
            formWriter.write(addingPartBuilder.toString().getBytes());
        }

        FileInputStream inputStream = new FileInputStream(file);
        byte[] buffer = new byte[8192];
        int bytesRead = -1;
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            if (streamMode) {
                streamWriter.write(buffer, 0, bytesRead);
            } else {
                formWriter.write(buffer, 0, bytesRead);
            }
        }
        inputStream.close();
        // The CRLF ends the part body before the next delimiter. Only the PartWriter path flushes
        // here; the stream writer is flushed by readResponse.
        if (streamMode) {
            streamWriter.write("\r\n".getBytes());
        } else {
            formWriter.write("\r\n".getBytes());
            formWriter.flush();
        }
    }

    /**
     * Every request property must be set before getOutputStream is called, because that call
     * starts the connection. Failures to connect therefore surface here as an IOException. The
     * second header is set only in stream mode.
     */
    public MultipartUploader(String requestURL,
                             String charset, boolean streamMode) throws IOException {
        this.charset = charset;
        this.streamMode = streamMode;
        // creates a unique boundary based on time stamp
        boundary = CommonUtils.decodeConstant("") + System.currentTimeMillis() + CommonUtils.decodeConstant("");

        URL url = new URL(requestURL);
        connection = (HttpURLConnection) url.openConnection();
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setRequestMethod(CommonUtils.decodeConstant(""));
        connection.setRequestProperty(CommonUtils.decodeConstant(""),
                CommonUtils.decodeConstant("") + boundary);
        if (streamMode) {
            connection.setRequestProperty(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
            streamWriter = new StreamPartWriter(connection.getOutputStream());
        } else {
            formWriter = new PartWriter(connection.getOutputStream());
        }
    }

    public void addFormField(String name, String value) {
        addFormFieldMaybeEncrypted(name, value, false);
    }


    /**
     * Writes a header with the name and charset, a blank line, then the value bytes and a CRLF.
     * The value is encoded with the platform default charset. With encrypt true, those bytes are
     * replaced by the output of the configured encrypt implementation. Writer IOExceptions are
     * caught in both steps, so nothing is declared. A null value throws NullPointerException at
     * getBytes.
     */
    public void addFormFieldMaybeEncrypted(String name, String value, boolean encrypt) {
        StringBuilder addingPartBuilder = new StringBuilder();
        addingPartBuilder.append(CommonUtils.decodeConstant("")).append(boundary).append("\r\n");
        addingPartBuilder.append(CommonUtils.decodeConstant("")).append(name).append(CommonUtils.decodeConstant("")).append("\r\n");
        addingPartBuilder.append(CommonUtils.decodeConstant("")).append(charset).append("\r\n");
        addingPartBuilder.append("\r\n");
        try {
            if (streamMode) streamWriter.write(addingPartBuilder.toString().getBytes());
            else formWriter.write(addingPartBuilder.toString().getBytes());
        } catch (IOException e) {
        }
        byte[] val = value.getBytes();
        if (encrypt) {
            val = com.ralnevan.insight.InsightGlobal.getConfig().getEncryptImpl().encrypt(val);
        }
        try {
            if (streamMode) {
                streamWriter.write(val);
                streamWriter.write("\r\n".getBytes());
            } else {
                formWriter.write(val);
                formWriter.write("\r\n".getBytes());
            }
        } catch (IOException e) {
        }
    }

    /**
     * Writes one part whose field name and file name are both name. The active writer and all
     * given files go to CrashFileUtils.zipFiles to produce that single part's body, which ends
     * with a CRLF.
     */
    public void addFiles(String name, File... filePath) throws IOException {
        StringBuilder addingPartBuilder = new StringBuilder();
        addingPartBuilder.append(CommonUtils.decodeConstant("")).append(boundary).append("\r\n");
        addingPartBuilder.append(CommonUtils.decodeConstant("")).append(name).append(CommonUtils.decodeConstant("")).append(name).append(CommonUtils.decodeConstant("")).append("\r\n");
        addingPartBuilder.append(CommonUtils.decodeConstant("")).append("\r\n");
        addingPartBuilder.append("\r\n");
        if (streamMode) {
            streamWriter.write(addingPartBuilder.toString().getBytes());
        } else {
            formWriter.write(addingPartBuilder.toString().getBytes());
        }
        CrashFileUtils.zipFiles(streamMode ? streamWriter : formWriter, filePath);

        if (streamMode) streamWriter.write("\r\n".getBytes());
        else {
            formWriter.write("\r\n".getBytes());
            formWriter.flush();
        }
    }

}
