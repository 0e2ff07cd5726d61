/*
 * Merges the stack traces of several throwables into this exception's own trace, so one report
 * carries all of them. The constructor walks each cause and its getCause() chain in order,
 * appending every frame, and rewrites the first frame of each throwable to carry that throwable's
 * message.
 */
package com.bykv.vk.openvk.preload.exception;

import app.db.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public final class MultiException extends Exception {
    private List<Throwable> causes;

    public MultiException(List<Throwable> causes) {
        this.causes = causes;
        // An empty list keeps the stack trace that the Exception constructor filled in.
        if (causes.isEmpty()) {
            return;
        }
        ArrayList<StackTraceElement> stackTraces = new ArrayList<>();
        for (Throwable cause : causes) {
            collectStackTrace(cause, stackTraces);
        }
        setStackTrace(stackTraces.toArray(new StackTraceElement[stackTraces.size()]));
    }

    private static void collectStackTrace(Throwable current, List<StackTraceElement> stackTraces) {
        while (current != null) {
            int index = 0;
            for (StackTraceElement element : current.getStackTrace()) {
                // Only the first frame is rebuilt. Its class name becomes a decoded prefix, the
                // message (empty when null), a newline and tab, then the real class name, so a
                // printed trace shows each message above its frames.
                if (index == 0) {
                    String msg = current.getMessage();
                    if (msg == null) {
                        msg = "";
                    }
                    stackTraces.add(new StackTraceElement(new StringBuilder(CommonUtils.decodeConstant("")).append(msg).append("\n\t").append(element.getClassName()).toString(), element.getMethodName(), element.getFileName(), element.getLineNumber()));
                } else {
                    stackTraces.add(element);
                }
                index++;
            }
            current = current.getCause();
        }
    }
}
