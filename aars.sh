#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) as: aars.sh BASEDIR BUILD_DIR
# Input: BUILD_DIR/aars-main.txt and aars-all.txt, ':'-separated paths of the AARs of the build: compile+runtime
#        scopes, and all scopes (maven-dependency-plugin:build-classpath, includeTypes=aar).
# Does:  1. unpacks each AAR once into BUILD_DIR/aars/<group-tail>.<artifact>-<version>/
#        2. puts classes.jar + libs/*.jar of each into BUILD_DIR/classes (so every class path Maven builds has them);
#           those of test-only AARs (androidx.test:monitor ...) into BUILD_DIR/test-classes
#        3. aapt (v1, Debian) compiles src/main/res + every AAR's res against the API-29 framework-res.apk:
#           R.java for the app package, and a small R subclassing it for each AAR's package -> generated-sources/aapt
#           binary resources -> BUILD_DIR/aapt/resources.ap_
#        4. writes com/android/tools/test_config.properties into BUILD_DIR/test-classes for Robolectric
set -euo pipefail
base=$1
build=$2
framework=${AAPT_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$base/src/main/AndroidManifest.xml
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)

aars=$build/aars
gen=$build/generated-sources/aapt
out=$build/aapt
classes=$build/classes
mkdir -p "$aars" "$gen" "$out/assets" "$classes" "$build/test-classes/com/android/tools"

# Resources written for AAPT2 that aapt v1 rejects, rewritten in place (same meaning):
#  <id name="x"/> -> <item type="id" name="x"/>;  format on an android: attr in a declare-styleable -> dropped;
#  a forward reference "@id/x" in a layout/xml/menu file -> "@+id/x";  <dimen name="x">30%</dimen> -> a fraction item.
# Folders qualified -v30 and up are dropped: they use framework names that API 29 lacks (@android:color/system_*).
aapt2_to_aapt1() {
  find "$1" -mindepth 1 -maxdepth 1 -type d -regex '.*-v[3-9][0-9]\(-.*\)?' -exec rm -rf {} +
  find "$1" -path '*/values*/*.xml' -exec sed -i \
    -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
    -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
    -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

# the app's own res, copied so that it can be rewritten too
rm -rf "$out/res"; mkdir -p "$out/res"
if [ -d "$base/src/main/res" ]; then cp -r "$base/src/main/res/." "$out/res/"; fi
aapt2_to_aapt1 "$out/res"
# aapt v1 has no "navigation" resource type: the graphs go in as xml resources (NavInflater reads either with
# getXml), and R.navigation repeats their R.xml ids (written below)
if [ -d "$out/res/navigation" ]; then
  mkdir -p "$out/res/xml"; mv "$out/res/navigation/"*.xml "$out/res/xml/"; rmdir "$out/res/navigation"
  find "$out/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@navigation/#"@xml/#g' {} +
fi
res_args=(-S "$out/res")
pkgs=()
if [ -d "$base/src/main/assets" ]; then cp -r "$base/src/main/assets/." "$out/assets/"; fi

main=":$(cat "$build/aars-main.txt"):"
IFS=: read -ra files < "$build/aars-all.txt" || true   # (no trailing newline: read returns 1)
for f in "${files[@]}"; do
  [ -n "$f" ] || continue
  v=$(dirname "$f"); a=$(dirname "$v"); g=$(dirname "$a")
  d=$aars/$(basename "$g").$(basename "$a")-$(basename "$v")
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    dest=$classes; [[ $main == *":$f:"* ]] || dest=$build/test-classes
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$dest"; fi
    done
    if [ -d "$d/res" ]; then aapt2_to_aapt1 "$d/res"; fi
    touch "$d/.done"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$out/assets/"; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ "$p" != "$app_pkg" ]; then pkgs+=("$p"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" \
  -I "$framework" \
  "${res_args[@]}" \
  -A "$out/assets" \
  -J "$gen" \
  -F "$out/resources.ap_"

# R for every AAR package. (aapt --extra-packages "$extra" would write the app's whole R.java once per package:
# here 111 copies, 258 MB of source, ~45 s of javac.) Instead: the app's R classes made non-final, and each
# library R a set of empty subclasses; the JVM resolves getstatic androidx/appcompat/R$attr.x through the superclass.
app_r=$gen/${app_pkg//.//}/R.java
navs=$(find "$base/src/main/res/navigation" -name '*.xml' -printf '%f\n' 2>/dev/null | sed 's/\.xml$//' | sort)
if [ -n "$navs" ]; then
  { echo "    public static final class navigation {"
    for n in $navs; do echo "        public static final int $n = xml.$n;"; done
    echo "    }"; echo "}"; } > "$out/navigation.txt"
  sed -i '$ d' "$app_r" && cat "$out/navigation.txt" >> "$app_r"
fi
sed -i 's/^    public static final class \([a-z_]*\) {/    public static class \1 {/' "$app_r"
kinds=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' "$app_r")
for p in ${extra//:/ }; do
  mkdir -p "$gen/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "    public static final class $k extends $app_pkg.R.$k {}"; done
    echo "}"; } > "$gen/${p//.//}/R.java"
done

cat > "$build/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_merged_assets=$out/assets
android_resource_apk=$out/resources.ap_
android_custom_package=$app_pkg
EOF
echo "aars.sh: ${#files[@]} AARs, $(( ${#res_args[@]} / 2 )) res dirs, R for $app_pkg + $(echo "$extra" | tr ':' '\n' | grep -c .) extra packages"
