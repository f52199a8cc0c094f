// Stand-in for the location-lite download library's file check interface (kept under its obfuscated name, as the caller imports it).
package com.huawei.location.lite.common.util.filedownload;

public interface f_2 {
    boolean a(DownLoadFileBean downLoadFileBean);
}
