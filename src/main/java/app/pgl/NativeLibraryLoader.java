/*
 * Loads a native library by name, first through the system loader and, if that fails, from a copy
 * extracted out of the app's package files into a private app directory. loadLibrary checks its
 * arguments and then either loads on the calling thread or starts a new thread that reports the
 * outcome through a callback. loadedLibraries holds names already loaded, so repeat calls return
 * early. The name resolver and extractor are cast to SystemLibraryLoader and ZipLibraryExtractor,
 * so any other implementation fails with ClassCastException.
 */
package app.pgl;

import app.db.util.CommonUtils;

import strings.FileNameCodec;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class NativeLibraryLoader {
    public final LibraryUtils.LibraryNameSource nameResolver;
    public final LibraryUtils.Extractor extractor;
    /**
     * Names loaded by this instance; it is read and written by whichever thread runs
     * loadLibraryInternal.
     */
    public final Set<String> loadedLibraries = new HashSet<String>();

    public NativeLibraryLoader(LibraryUtils.LibraryNameSource nameResolver,LibraryUtils.Extractor extractor)
    {
        this.nameResolver=nameResolver;
        this.extractor=extractor;
    }

    /**
     * With a blank env the file is just the resolved name inside the library directory; otherwise
     * the sanitised name is joined with env, so different env values map to different files.
     */
    public File getLibraryFile(Context context, String libraryModuleVersionGroupArtifactType, String env)
    {
        String libname=((SystemLibraryLoader) nameResolver).resolveLibraryName(libraryModuleVersionGroupArtifactType);
        if(LibraryUtils.isBlank(env)){
            return new File(getLibraryDir(context),libname);
        }
        else {
            return new File(getLibraryDir(context), FileNameCodec.joinPath("",FileNameCodec.sanitize(libname),env));
        }

    }

    public void loadLibrary(final Context context, final String libraryModuleVersionGroupArtifactType, final String env, final LibraryUtils.LoadCallback callback)
    {
        if(context==null){
            throw new IllegalArgumentException(CommonUtils.decode(""));
        }

        if(LibraryUtils.isBlank(libraryModuleVersionGroupArtifactType)){
            throw new IllegalArgumentException(CommonUtils.decode(""));
        }

        String.format(Locale.US, CommonUtils.decode(""), new Object[]{libraryModuleVersionGroupArtifactType});

        if(callback==null)
        {
            loadLibraryInternal(context,libraryModuleVersionGroupArtifactType, env);
        }
        else
        {
            // With a callback, the load runs on a new thread and this method returns at once; only
            // UnsatisfiedLinkError and LibraryLoadException reach onError, and any other throwable
            // ends the thread without a callback.
            new Thread(new Runnable(){

                @Override
                public void run()
                {
                    try {
                        NativeLibraryLoader.runLoad(NativeLibraryLoader.this,context, libraryModuleVersionGroupArtifactType, env);
                        callback.onLoaded();
                    }
                    catch (UnsatisfiedLinkError | LibraryLoadException e) {
                        callback.onError(e);
                    }
                }
            }).start();
        }
    }

    public static void runLoad(NativeLibraryLoader me, Context context, String libraryModuleVersionGroupArtifactType, String env)
    {
        me.loadLibraryInternal(context,libraryModuleVersionGroupArtifactType ,env);
    }

    /**
     * The order is: the already-loaded check, then System.loadLibrary, then the extracted copy;
     * success on either path adds the name to loadedLibraries.
     */
    private void loadLibraryInternal(Context context, String libraryModuleVersionGroupArtifactType, String env)
    {
        if(loadedLibraries.contains(libraryModuleVersionGroupArtifactType))
        {
            String.format(Locale.US, CommonUtils.decode(""), new Object[] { libraryModuleVersionGroupArtifactType });
            return;
        }

        try {
            System.loadLibrary(libraryModuleVersionGroupArtifactType);
            loadedLibraries.add(libraryModuleVersionGroupArtifactType);
            String.format(Locale.US, CommonUtils.decode(""), new Object[] {
                    libraryModuleVersionGroupArtifactType,env });
            return;
        }
        catch (UnsatisfiedLinkError e) {
            String.format(Locale.US, CommonUtils.decode(""), new Object[] {
                    Log.getStackTraceString(e) });
            String.format(Locale.US, CommonUtils.decode(""), new Object[] {
                    libraryModuleVersionGroupArtifactType,env });
        }

        File jsonObject = getLibraryFile(context,libraryModuleVersionGroupArtifactType,env);
        // Extraction runs only when the target file is missing; an existing file is loaded as it
        // is.
        if(!jsonObject.exists())
        {
            File libraryDir = getLibraryDir(context);

            File libraryFile = getLibraryFile(context, libraryModuleVersionGroupArtifactType, env);
            String libname=((SystemLibraryLoader) nameResolver).resolveLibraryName(libraryModuleVersionGroupArtifactType);

            String dd = libname;

            // Remove stale copies of this library that do not match the expected file
            File[] files = libraryDir.listFiles(new LibraryFileFilter(this,dd));
            // listFiles returns null when the directory cannot be read, so the delete loop is
            // skipped in that case.
            if(files!=null)
            {
                for (File staleFile : files)
                    if (!staleFile.getAbsolutePath().equals(libraryFile.getAbsolutePath()))
                        staleFile.delete();
            }

            LibraryUtils.Extractor extractor = this.extractor;
            // If SUPPORTED_ABIS is empty, this falls back to CPU_ABI and, when it is set,
            // CPU_ABI2; the array order decides which ABI folder is searched first.
            String[] abiList =  Build.SUPPORTED_ABIS;
            if (abiList.length <= 0) {
                String abi2 = Build.CPU_ABI2;
                if (!LibraryUtils.isBlank(abi2))
                    abiList = new String[] { Build.CPU_ABI, abi2 };
                else{
                    abiList = new String[] { Build.CPU_ABI };
                }
            }

            ZipLibraryExtractor zipExtractor = (ZipLibraryExtractor)extractor;
            String libraryName= ((SystemLibraryLoader) nameResolver).resolveLibraryName(libraryModuleVersionGroupArtifactType);
            // Throws LibraryLoadException when no package file holds the library for any listed
            // ABI.
            zipExtractor.extractLibrary(context,abiList, libraryName, jsonObject, this);
        }

        // If extraction left no usable file, System.load throws UnsatisfiedLinkError and the name
        // is not recorded.
        System.load(jsonObject.getAbsolutePath());
        loadedLibraries.add(libraryModuleVersionGroupArtifactType);
        String.format(Locale.US, CommonUtils.decode(""), new Object[] {
                libraryModuleVersionGroupArtifactType,env });
    }

    public   File getLibraryDir(Context context)
    {
        // getDir creates the directory if it is absent, and MODE_PRIVATE keeps it inside the app's
        // own data.
        return context.getDir(CommonUtils.decode(""), Context.MODE_PRIVATE);
    }
}
