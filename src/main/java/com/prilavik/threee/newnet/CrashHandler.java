/*
 * Records uncaught exceptions to a timestamped log file and then passes them on. init installs the
 * singleton as the default uncaught handler and keeps the previous one. On a crash,
 * uncaughtException calls handleException, which fills the shared mInfo map with the package
 * version and the Build fields; saveErrorInfo then writes those pairs and the stack traces to a
 * file under the app's external files folder. Control then goes to the saved handler, or the
 * process is killed if there was none. init must run, with a context, before any crash, because
 * collection reads mContext.
 */
package com.prilavik.threee.newnet;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,由该类来接管程序,并把错误报告记录到文件.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Log tag used by every Log.e call in this class.
     */
    private static final String TAG = "CrashHandler";
    //系统默认的UncaughtException处理类
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    //CrashHandler实例
    public static CrashHandler mInstance;
    //程序的Context对象
    private Context mContext;
    //用来存储设备信息和异常信息
    private Map<String, String> mInfo = new HashMap<String, String>();

    //用于格式化日期,作为日志文件名的一部分
    private DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    /** 获取CrashHandler实例 ,单例模式*/
    public static CrashHandler getInstance(){
        // The instance is created lazily. The second null check inside the lock stops two threads
        // that both passed the first check from each creating an instance.
        if (mInstance == null) {
            synchronized (CrashHandler.class) {
                if (mInstance == null) {
                    mInstance = new CrashHandler();
                }
            }
        }
        return mInstance;
    }
    /**
     * 初始化
     *
     * @param context
     */
    public void init(Context context){
        mContext = context;
        // The previous handler is saved before this one replaces it, so uncaughtException can
        // still hand the crash on.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }
    /**
     * 当UncaughtException发生时会转入该重载方法
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        System.out.println("Thread名称为"+thread.getName());
        handleException(thread,ex);
        // Forwarding lets the previous handler finish the crash. With none set, the process is
        // killed directly and exit status 1 is requested.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }
    /**
     * 返回true时则表示已经处理了该异常
     */
    private boolean handleException(Thread thread,Throwable throwable){
        // A null throwable returns false and nothing is written.
        if (throwable == null) {
            return false;
        }
        throwable.printStackTrace();
        // Collection must come before saving, because saveErrorInfo only reads what is in mInfo.
        collectErrorInfo();
        saveErrorInfo(throwable);
        return true;
    }
    /**
     * 获取设备信息，保存在map中，用于之后在save error info 中读出生成文件用
     */
    private void collectErrorInfo() {
        PackageManager pm = mContext.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // An empty or null versionName is replaced by fixed text, so the map always gets a
                // value for this key.
                String versionName = TextUtils.isEmpty(pi.versionName) ? "未设置版本号" : pi.versionName;
                String versionCode = "" + pi.versionCode;
                mInfo.put("versionName", versionName);
                mInfo.put("versionCode", versionCode);
            }

///通过反射读取Build类的所有字段
            Field[] fields = Build.class.getFields();
            // get(null) reads these as static fields. mInfo lives across calls, so a repeated key
            // keeps only its latest value.
            if (fields.length > 0) {
                for (Field filed : fields) {
                    filed.setAccessible(true);
                    try {
                        mInfo.put(filed.getName(), filed.get(null).toString());
                    } catch (IllegalAccessException e) {
                        Log.e(TAG, "an error occured when collect crash info", e);
                    }
                }
            }
            System.out.println("收集设备参数信息成功");
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "an error occured when collect package info", e);
        }

    }
    private void saveErrorInfo(Throwable ex) {
        // The file text is one key=value line per mInfo entry, in HashMap iteration order,
        // followed by the stack traces.
        StringBuffer sb = new StringBuffer();
///获取map的映射关系
        Set<Map.Entry<String, String>> entrySet = mInfo.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            String entryStr = entry.getKey() + "=" + entry.getValue()+"\n";

            sb.append(entryStr);
        }
        Writer writer = new StringWriter();
        PrintWriter pw = new PrintWriter(writer);
        ex.printStackTrace(pw);
        // The printout of ex already includes its causes, and each cause is then printed again on
        // its own.
        for (Throwable cause = ex.getCause();cause != null; cause = cause.getCause()) {
            cause.printStackTrace(pw);
        }
///关闭流
        pw.close();
///把writer写入到String中
        String errorResult = writer.toString();
        sb.append(errorResult);
        long timestamp = System.currentTimeMillis();
        String time = mDateFormat.format(new Date());
        // The format text uses only dashes, so the name looks like crash-<date-time>-<millis>.log;
        // the millisecond stamp keeps two crashes in the same second apart.
        String fileName = "crash-"+time+"-"+timestamp+".log";
        // The file is written only when external storage is mounted; otherwise the report is
        // dropped without a message. getExternalFilesDir("crash") gives an app-specific folder.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File dir = mContext.getExternalFilesDir("crash");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(dir + "/" + fileName);
                // getBytes uses the platform default charset, which is UTF-8 on Android.
                fos.write(sb.toString().getBytes());
                System.out.println("保存错误信息到文件中操作成功");
            } catch (FileNotFoundException e) {
                Log.e(TAG, "an error occured due to file not found", e);
            } catch (IOException e) {
                Log.e(TAG, "an error occured while writing file...", e);
            } finally {
                // Closing in finally releases the stream whether or not the write succeeded.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        Log.e(TAG, "an error occured when close file", ex);
                    }
                }
            }
        }
    }
    /**
     * 生成错误报告内容
     */
    private String getCrashReport(Context context,Throwable ex){

        // Parts are appended with no separators. For example, versionName "1.2" and versionCode 5
        // give "Version:  1.25", and the stack frames run together in the same way.
        PackageInfo pinfo = getPackageInfo(context);
        StringBuffer exceptionStr = new StringBuffer();
        exceptionStr.append("Version:  " + pinfo.versionName + pinfo.versionCode);
        exceptionStr.append("Android:" + Build.VERSION.RELEASE + Build.MODEL);
        exceptionStr.append("Exception:  " + ex.getMessage());

        StackTraceElement[]elements = ex.getStackTrace();
        for (int i = 0; i < elements.length; i++) {
            exceptionStr.append(elements[i].toString());
        }
        return exceptionStr.toString();
    }
    /**
     * 获取App安装包信息
     */
    private PackageInfo getPackageInfo(Context context) {
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }
        // On NameNotFoundException an empty PackageInfo is returned instead of null, so callers
        // can read its fields. Its versionName is then null and prints as "null", and versionCode
        // prints as 0.
        if (info == null) {
            info = new PackageInfo();
        }
        return info;
    }
}
