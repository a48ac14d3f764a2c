/*
 * Stand-in for RxPermissions' Permission (com.github.tbruyelle:rxpermissions, served only by
 * JitPack). The app reads the library's obfuscated field names: cEj = granted,
 * cEk = shouldShowRequestPermissionRationale.
 */
package com.tbruyelle.rxpermissions2;

public class Permission {

    public final String name;
    public final boolean cEj;
    public final boolean cEk;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.cEj = granted;
        this.cEk = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + cEj
                + ", shouldShowRequestPermissionRationale=" + cEk + '}';
    }
}
