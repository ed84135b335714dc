/*
 * Contract for init work given the BaseApplication, returning a boolean result.
 */
package app.module;

import com.obvadex.base.base.BaseApplication;

public interface AheadInit {

    boolean onInitAhead(BaseApplication context);

}
