/*
 * Lists two fully qualified class names, kept as plain strings.
 */
package app.singleton;

public class ModuleInitNames {

    public static String[] moduleClassNames = new String[]{
            "com.obvadex.main.application.MainModuleInit",
            "com.obvadex.common.CommonModuleInit",
    };
}
