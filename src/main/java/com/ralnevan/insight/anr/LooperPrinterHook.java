/*
 * Replaces the main looper's message-logging printer with a DispatchPrinter that passes each log
 * line on to a list of printers. Any printer that was already installed stays first in that list.
 * install must run before addPrinter, because addPrinter writes into the dispatchPrinter that
 * install creates. List changes are deferred to dispatch boundaries, and an optional CostListener
 * is told how long each pass over the list took.
 */
package com.ralnevan.insight.anr;

import app.db.util.CommonUtils;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Printer;

import com.ralnevan.insight.AppInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class LooperPrinterHook {
    /**
     * Forwards main looper log lines to the registered printers
     */
    public static class DispatchPrinter implements Printer {
        /**
         * printers receive every line. extraPrinters and removals hold pending changes, and adding
         * and removing flag that some are waiting.
         */
        public List<Printer> printers = new ArrayList<>();
        public List<Printer> removals = new ArrayList<>();
        public List<Printer> extraPrinters = new ArrayList<>();
        public boolean removing = false;
        public boolean adding = false;

        @Override
        public void println(String log) {
            if(TextUtils.isEmpty(log)){
                return;
            }
            long start = 0;
            if (getListener() != null) {
                start = System.currentTimeMillis();
            }

            // Looper writes a line starting with '>' before each dispatch and one starting with
            // '<' after it. Pending printers join only here, so a new printer starts on a
            // dispatch-start line. A printer already in printers is not added twice.
            if (log.charAt(0) == '>' && adding) {
                for (Printer printer: extraPrinters) {
                    if (!printers.contains(printer)) {
                        printers.add(printer);
                    }
                }
                extraPrinters.clear();
                adding = false;
            }

            if (printers.size() > getThreshold()) {
                CommonUtils.decodeConstant("");
                CommonUtils.decodeConstant("");
            }
            for (Printer printer: printers) {
                if (printer != null) {
                    printer.println(log);
                }
            }
            // Removals wait for a '<' line so a printer that saw a dispatch start also sees its
            // end. A removed printer is dropped from both the live and the pending list.
            if (log.charAt(0) == '<' &&removing) {
                for (Printer removal: removals) {
                    printers.remove(removal);
                    extraPrinters.remove(removal);
                }
                removals.clear();
                removing = false;
            }
            // start stays 0 when no listener was set on entry, so no cost is reported for a line
            // whose timing never began.
            if (getListener() != null && start > 0) {
                getListener().onCost(System.currentTimeMillis() - start);
            }
        }
    }

    private static int threshold = 5;
    private static boolean hooked = false;
    private static DispatchPrinter dispatchPrinter;
    private static Printer originalPrinter;
    private static CostListener listener;

    /**
     * Repeat calls return at once. hooked is set even when AppInfo disables the hook; the
     * DispatchPrinter is then built but never given to the looper.
     */
    public static void install() {
        if (hooked) {
            return;
        }

        hooked = true;

        dispatchPrinter = new DispatchPrinter();
        // Reads the printer already set on the main looper by reflection so it keeps receiving
        // lines; null when none is set or the lookup fails.
        originalPrinter = findOriginalPrinter();
        if (originalPrinter != null) {
            dispatchPrinter.printers.add(originalPrinter);
        }

        if (AppInfo.isLooperHookEnabled()) {
            Looper.getMainLooper().setMessageLogging(dispatchPrinter);
        }

    }

    /**
     * Requires install to have run, since dispatchPrinter is null until then. The printer goes
     * live only at the next '>' line.
     */
    public static void addPrinter(Printer printer) {
        if (printer == null) {
            return;
        }
        if (!dispatchPrinter.extraPrinters.contains(printer)) {
            dispatchPrinter.extraPrinters.add(printer);
            dispatchPrinter.adding = true;
        }
    }

    public static CostListener getListener() {
        return listener;
    }

    public static int getThreshold() {
        return threshold;
    }

    /**
     * Time cost listener for dispatch event
     */
    public interface CostListener {
        void onCost(long cost);
    }

    /**
     * Any reflection failure is swallowed and yields null, which install treats as having no
     * earlier printer.
     */
    private static Printer findOriginalPrinter() {
        try {
            Class<?> looperClass = Class.forName(CommonUtils.decodeConstant(""));
            Field field = looperClass.getDeclaredField(CommonUtils.decodeConstant(""));
            field.setAccessible(true);
            return (Printer)field.get(Looper.getMainLooper());
        } catch (Exception ignore) {
        }
        return null;
    }
}
