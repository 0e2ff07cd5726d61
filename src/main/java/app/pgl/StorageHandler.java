/*
 * Abstract handler that routes three request codes to write, read and delete operations on named
 * entries, but only after checking that the app holds one runtime permission. Subclasses supply
 * the three operations; any other code goes to the parent Handler. Each operation returns an
 * Object array whose layout the subclass decides.
 */
package app.pgl;

import app.db.util.CommonUtils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class StorageHandler extends Handlers.Handler {

    public abstract Object[] writeEntry(String name, byte[] data, String mode, String suffix);
    public abstract Object[] readEntry(String name, String mode, String suffix);
    public abstract Object[] deleteEntry(String name, String mode, String suffix);

    @Override
    public Object handle(int request, int index, long param, String name, Object data) throws Throwable {

        String[] permissions = {(String) Dispatcher.dispatch(16777217, 0, 0L, CommonUtils.decode(""), new byte[]{})};
        boolean hasPermission = false;
        try {
            Context context = AppContextHolder.get().getContext();
            // The loop runs once over a one-element array, and hasPermission ends true only if
            // that permission is granted.
            for (int i = 0; i < 1; i++) {
                if (context.checkPermission(permissions[i], android.os.Process.myPid(), android.os.Process.myUid())
                        != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                    break;
                } else {
                    hasPermission = true;
                }
            }
        } catch (Throwable e) {

            // Any failure, including a missing context, counts as no permission.
            hasPermission = false;
        }
        // Without the permission, every request yields null, including codes the parent would
        // handle.
        if (!hasPermission) return null;

        if (request == 196609){
            // A write expects data to be an Object array of bytes, mode and suffix; a wrong shape
            // throws ClassCastException or ArrayIndexOutOfBoundsException to the caller.
            Object[] info = (Object[]) data;
            return writeEntry(name, (byte[]) info[0], (String) info[1], (String) info[2]);
        } else if (request == 196610)
            return readEntry(name, (String) ((Object[]) data)[0], (String) ((Object[]) data)[1]);
        else if (request == 196611)
            return deleteEntry(name, (String) ((Object[]) data)[0], (String) ((Object[]) data)[1]);
        return super.handle(request, index, param, name, data);
    }

    /**
     * Closes a stream that may be null and ignores close errors.
     */
    public void closeQuietly(InputStream closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (IOException e) {
            String message = (String) Dispatcher.dispatch(16777217, 0, 0L, CommonUtils.decode(""), new byte[]{});
        }
    }

    public void closeQuietly(OutputStream closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (IOException e) {
            String message = (String) Dispatcher.dispatch(16777217, 0, 0L, CommonUtils.decode(""), new byte[]{});
        }
    }
}
