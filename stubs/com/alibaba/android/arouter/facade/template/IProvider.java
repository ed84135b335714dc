// Stand-in for ARouter's com.alibaba.android.arouter.facade.template.IProvider (arouter-api): the
// served arouter-api finds its routes by scanning dex files or through a Gradle plugin, so it
// cannot run here (see ARouter).
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

/**
 * A service reached by its route path; ARouter makes one instance and calls init once.
 */
public interface IProvider {

    void init(Context context);
}
