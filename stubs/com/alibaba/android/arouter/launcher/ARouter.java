// Stand-in for ARouter's com.alibaba.android.arouter.launcher.ARouter (arouter-api 1.5.x).
// The served arouter-api builds its route table from classes that arouter-compiler generates and
// finds them by scanning dex files or through a Gradle plugin, and it calls the pre-AndroidX
// support library, so it cannot run here. This stand-in keeps the real @Route annotation
// (arouter-annotation): at init it reads the @Route of the classes on the app's class path from
// their class files (the annotation is kept in class files only) and navigates as ARouter does.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class ARouter {

    private static final String TAG = "ARouter::";
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final byte[] ROUTE_BYTES = ROUTE.getBytes(StandardCharsets.UTF_8);

    private static volatile ARouter instance;
    /**
     * path -> class name; read once, the class files do not change while the process runs.
     */
    private static final Map<String, String> routes = new HashMap<>();

    private Application context;
    private final Map<Class<?>, IProvider> providers = new HashMap<>();

    /**
     * Unlike ARouter, whose init does nothing after the first call, each call here makes a new
     * instance and so drops every provider made before.
     */
    public static synchronized void init(Application application) {
        if (routes.isEmpty()) {
            scan(application.getClass());
            scan(ARouter.class);
            Log.i(TAG, "Init routes: " + routes.size());
        }
        // Each init is a new process start: providers are made again for this application.
        ARouter router = new ARouter();
        router.context = application;
        instance = router;
    }

    public static ARouter getInstance() {
        // ARouter throws its own InitException here; this stub throws IllegalStateException with
        // the same message.
        if (instance == null) {
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return instance;
    }

    public Postcard build(String path) {
        // ARouter throws HandlerException for an empty path or one that does not start with a
        // slash; this stub throws IllegalArgumentException, and only for null or empty.
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("ARouter::Parameter is invalid!");
        }
        return new Postcard(path);
    }

    public Object navigation(Context from, Postcard postcard) {
        String className = routes.get(postcard.path);
        if (className == null) {
            Log.w(TAG, "There is no route match the path [" + postcard.path + "]");
            return null;
        }
        Class<?> target;
        try {
            target = Class.forName(className);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "Route class missing: " + className);
            return null;
        }
        Context context = from == null ? this.context : from;
        if (IProvider.class.isAssignableFrom(target)) {
            synchronized (providers) {
                IProvider provider = providers.get(target);
                if (provider == null) {
                    provider = (IProvider) newInstance(target);
                    provider.init(this.context);
                    providers.put(target, provider);
                }
                return provider;
            }
        }
        if (Fragment.class.isAssignableFrom(target) || android.app.Fragment.class.isAssignableFrom(target)) {
            Object fragment = newInstance(target);
            if (fragment instanceof Fragment) {
                ((Fragment) fragment).setArguments(postcard.mBundle);
            } else {
                ((android.app.Fragment) fragment).setArguments(postcard.mBundle);
            }
            return fragment;
        }
        if (Activity.class.isAssignableFrom(target)) {
            Intent intent = new Intent(context, target);
            intent.putExtras(postcard.mBundle);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // ARouter starts the activity on the main thread; this stub calls startActivity on
            // whatever thread called navigation.
            context.startActivity(intent);
            return null;
        }
        return null;
    }

    private static Object newInstance(Class<?> target) {
        try {
            return target.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("ARouter::Fetch instance error: " + target.getName(), e);
        }
    }

    /**
     * Reads the routes of the class-path root (folder or jar) that holds anchor.
     */
    private static void scan(Class<?> anchor) {
        String name = anchor.getName().replace('.', '/') + ".class";
        URL url = anchor.getClassLoader() == null ? null : anchor.getClassLoader().getResource(name);
        if (url == null) {
            return;
        }
        try {
            if ("file".equals(url.getProtocol())) {
                String file = new File(url.toURI()).getPath();
                scanDir(new File(file.substring(0, file.length() - name.length())));
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                Enumeration<JarEntry> entries = jar.entries();
                while (entries.hasMoreElements()) {
                    JarEntry entry = entries.nextElement();
                    if (entry.getName().endsWith(".class")) {
                        try (InputStream in = jar.getInputStream(entry)) {
                            read(in.readAllBytes());
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "Scan failed: " + url, e);
        }
    }

    private static void scanDir(File dir) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scanDir(file);
            } else if (file.getName().endsWith(".class")) {
                read(Files.readAllBytes(file.toPath()));
            }
        }
    }

    private static void read(byte[] bytes) throws IOException {
        if (indexOf(bytes, ROUTE_BYTES) < 0) {
            return;
        }
        String[] found = routeOf(bytes);
        if (found != null) {
            String old = routes.put(found[1], found[0]);
            if (old != null && !old.equals(found[0])) {
                Log.w(TAG, "Path " + found[1] + " of " + old + " taken by " + found[0]);
            }
        }
    }

    private static int indexOf(byte[] data, byte[] part) {
        outer:
        for (int i = 0; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /**
     * {class name, path} of a class file whose class carries @Route, else null.
     */
    private static String[] routeOf(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        if (in.readInt() != 0xCAFEBABE) {
            return null;
        }
        in.skipBytes(4);
        int count = in.readUnsignedShort();
        String[] utf = new String[count];
        int[] classNames = new int[count];
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            switch (tag) {
                case 1:
                    utf[i] = in.readUTF();
                    break;
                case 7:
                    classNames[i] = in.readUnsignedShort();
                    break;
                case 8: case 16: case 19: case 20:
                    in.skipBytes(2);
                    break;
                case 15:
                    in.skipBytes(3);
                    break;
                case 5: case 6:
                    in.skipBytes(8);
                    i++;
                    break;
                default:
                    in.skipBytes(4);
            }
        }
        in.skipBytes(2);
        String className = utf[classNames[in.readUnsignedShort()]].replace('/', '.');
        in.skipBytes(2);
        in.skipBytes(2 * in.readUnsignedShort());
        for (int member = 0; member < 2; member++) {
            int members = in.readUnsignedShort();
            for (int i = 0; i < members; i++) {
                in.skipBytes(6);
                int attributes = in.readUnsignedShort();
                for (int a = 0; a < attributes; a++) {
                    in.skipBytes(2);
                    in.skipBytes(in.readInt());
                }
            }
        }
        int attributes = in.readUnsignedShort();
        for (int a = 0; a < attributes; a++) {
            String attribute = utf[in.readUnsignedShort()];
            int length = in.readInt();
            if (!"RuntimeInvisibleAnnotations".equals(attribute) && !"RuntimeVisibleAnnotations".equals(attribute)) {
                in.skipBytes(length);
                continue;
            }
            int annotations = in.readUnsignedShort();
            for (int n = 0; n < annotations; n++) {
                boolean route = ROUTE.equals(utf[in.readUnsignedShort()]);
                int pairs = in.readUnsignedShort();
                for (int p = 0; p < pairs; p++) {
                    String element = utf[in.readUnsignedShort()];
                    int tag = in.readUnsignedByte();
                    if (route && "path".equals(element) && tag == 's') {
                        return new String[]{className, utf[in.readUnsignedShort()]};
                    }
                    skipValue(in, tag);
                }
            }
        }
        return null;
    }

    private static void skipValue(DataInputStream in, int tag) throws IOException {
        switch (tag) {
            case 'e':
                in.skipBytes(4);
                break;
            case '@':
                in.skipBytes(2);
                int pairs = in.readUnsignedShort();
                for (int p = 0; p < pairs; p++) {
                    in.skipBytes(2);
                    skipValue(in, in.readUnsignedByte());
                }
                break;
            case '[':
                int values = in.readUnsignedShort();
                for (int v = 0; v < values; v++) {
                    skipValue(in, in.readUnsignedByte());
                }
                break;
            default:
                in.skipBytes(2);
        }
    }
}
