/*
 * Holds four string fields that describe a country and gives them value semantics: equals,
 * hashCode and toString each use cc, code, name and mask in that order. Two instances with the
 * same four strings therefore compare equal and hash alike.
 */
package app.country.model;

import kotlin.jvm.internal.Intrinsics;

public final class Country {
    public String cc;

    public String code;

    public String mask;

    public String name;

    /**
     * cc, code and name must be non-null and are checked through Kotlin Intrinsics before any
     * field is assigned, while mask may be null.
     */
    public Country(String cc, String code, String name, String mask) {
        Intrinsics.checkNotNullParameter(cc, "cc");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.cc = cc;
        this.code = code;
        this.name = name;
        this.mask = mask;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof Country) && Intrinsics.areEqual(this.cc, ((Country) other).cc) && Intrinsics.areEqual(this.code, ((Country) other).code) && Intrinsics.areEqual(this.name, ((Country) other).name) && Intrinsics.areEqual(this.mask, ((Country) other).mask);
        }
        return true;
    }

    public int hashCode() {
        String ccValue = this.cc;
        int maskHash = 0;
        // Folds the four hashes as ((h(cc)*31+h(code))*31+h(name))*31+h(mask), with null counting
        // as 0 and int overflow wrapping. For example, "a", "b", "c" and a null mask give
        // ((97*31+98)*31+99)*31 = 2986974.
        int ccHash = (ccValue != null ? ccValue.hashCode() : 0) * 31;
        String codeValue = this.code;
        int codeHash = (ccHash + (codeValue != null ? codeValue.hashCode() : 0)) * 31;
        String nameValue = this.name;
        int nameHash = (codeHash + (nameValue != null ? nameValue.hashCode() : 0)) * 31;
        String maskValue = this.mask;
        if (maskValue != null) {
            maskHash = maskValue.hashCode();
        }
        return nameHash + maskHash;
    }

    public String toString() {
        return "Country(cc=" + this.cc + ", code=" + this.code + ", name=" + this.name + ", mask=" + this.mask + ")";
    }
}
