/*
 * Collects per-app foreground time for one calendar day and builds PackageInfo rows for display.
 * refreshData queries daily usage stats for the chosen day, sums them per package, drops this app
 * and uninstalled ones, and stores the rows in the shared mPackageInfoList, which
 * getmPackageInfoListOrderByTime copies and sorts. getNoPermissionAppUseList builds a separate
 * list of launchable apps with grant set to false, for use when usage access is missing. Both
 * paths set each row's award from the cached exchange configuration.
 */
package com.zennora.wfdj.supply;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.zennora.wfdj.bean.ExchangeBean;
import com.zennora.wfdj.bean.PackageInfo;

import app.wifi.data.cache.DataCache;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用使用时长：从系统的使用情况统计中读出每个应用当天在前台的时间
 */
public class UseTimeDataManager {

    public static UseTimeDataManager instance;

    public Context context;
    public List<PackageInfo> mPackageInfoList = new ArrayList<>();

    /**
     * Lazily creates one shared instance that holds the application context; later calls ignore
     * their argument.
     */
    public static synchronized UseTimeDataManager getInstance(Context context) {
        if (instance == null) {
            instance = new UseTimeDataManager(context.getApplicationContext());
        }
        return instance;
    }

    public UseTimeDataManager(Context context) {
        this.context = context;
    }

    /**
     * 重新读取使用时长
     *
     * @param dayNumber 往前第几天，0 为今天
     */
    public void refreshData(int dayNumber) {
        Calendar calendar = Calendar.getInstance();
        // Example: dayNumber 1 starts at 00:00 yesterday and ends 24 hours later, while dayNumber
        // 0 runs from 00:00 today until now.
        calendar.add(Calendar.DAY_OF_YEAR, -dayNumber);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis();
        long end = dayNumber == 0 ? System.currentTimeMillis() : start + 24 * 60 * 60 * 1000L;

        // Cleared before querying, so a missing service or a null result leaves the list empty
        // rather than stale.
        mPackageInfoList.clear();
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        List<UsageStats> statsList = manager == null ? null : manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, start, end);
        if (statsList == null) {
            return;
        }
        // 同一个应用可能有多条记录，按包名累加
        Map<String, Long> useTimes = new HashMap<>();
        for (UsageStats stats : statsList) {
            if (stats.getTotalTimeInForeground() <= 0 || context.getPackageName().equals(stats.getPackageName())) {
                continue;
            }
            Long time = useTimes.get(stats.getPackageName());
            // Example: two records of 10 and 5 minutes for one package add up to 15 minutes.
            useTimes.put(stats.getPackageName(), (time == null ? 0 : time) + stats.getTotalTimeInForeground());
        }
        PackageManager pm = context.getPackageManager();
        for (Map.Entry<String, Long> entry : useTimes.entrySet()) {
            PackageInfo info = newPackageInfo(pm, entry.getKey());
            if (info == null) {
                continue;
            }
            info.mUsedTime = entry.getValue();
            // Rows built here get grant set to true; rows in the no-permission list get false.
            info.grant = true;
            mPackageInfoList.add(info);
        }
    }

    /**
     * @return 按使用时长从长到短排列的应用
     */
    public List<PackageInfo> getmPackageInfoListOrderByTime() {
        // Sorts a copy, leaving the order of mPackageInfoList unchanged.
        List<PackageInfo> list = new ArrayList<>(mPackageInfoList);
        // Comparing b before a puts the longest time first; equal times keep their relative order,
        // because Collections.sort is stable.
        Collections.sort(list, (a, b) -> Long.compare(b.mUsedTime, a.mUsedTime));
        return list;
    }

    /**
     * 没有使用情况权限时，列出可启动的应用和可得金币
     */
    public List<PackageInfo> getNoPermissionAppUseList(Context context) {
        // Uses the passed context rather than the stored one, and does not touch mPackageInfoList.
        List<PackageInfo> list = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Lists launcher activities; an app with several of them appears once per activity, since
        // nothing here removes duplicates.
        for (ResolveInfo resolveInfo : pm.queryIntentActivities(intent, 0)) {
            String packageName = resolveInfo.activityInfo.packageName;
            if (context.getPackageName().equals(packageName)) {
                continue;
            }
            PackageInfo info = newPackageInfo(pm, packageName);
            if (info != null) {
                info.grant = false;
                list.add(info);
            }
        }
        return list;
    }

    /**
     * 未安装的应用返回 null；可得金币取兑换配置中单个应用的上限
     */
    private PackageInfo newPackageInfo(PackageManager pm, String packageName) {
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            info.label = String.valueOf(pm.getApplicationLabel(appInfo));
            info.icon = pm.getApplicationIcon(appInfo);
            ExchangeBean exchangeBean = DataCache.getInstance().exchangeBean;
            // With no exchange configuration cached, the award is 0.
            info.award = exchangeBean == null ? 0 : exchangeBean.max_gold;
            return info;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed throws NameNotFoundException, and both callers skip
            // the null.
            return null;
        }
    }
}
