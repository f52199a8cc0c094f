#!/usr/bin/env bash
# aapt.sh AAR_DIR APP_DIR OUT_DIR EXTRA_PACKAGES_FILE [BUILD_TOOLS_TARGET]
# Compiles the app's res/ plus every unpacked AAR's res/ with Debian's aapt (v1) against the API 29
# framework-res.apk into OUT_DIR/resources.ap_ and R.java sources (app package, every AAR package,
# and the packages listed one a line in EXTRA_PACKAGES_FILE) under OUT_DIR/generated-sources/r, and writes the
# Robolectric test_config.properties under OUT_DIR/generated-test-resources/com/android/tools/.
# With BUILD_TOOLS_TARGET (the build-tools module's target/), the app's res/ first goes through
# tools.StripLayouts (data binding <layout> files -> plain tagged layouts) into OUT_DIR/res-app.
set -euo pipefail
shopt -s nullglob
aars=$1 app=$2 out=$3 extra=$(paste -sd: "$4") tools=${5:-}
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MAX_API=${MAX_API:-29}           # the framework-res.apk's API level: newer -vNN folders are dropped
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

libres=$out/aar-res gen=$out/generated-sources/r cfg=$out/generated-test-resources/com/android/tools
# up to date? (nothing in the inputs is newer than the resource APK)
if [ -f "$out/resources.ap_" ] && [ -f "$cfg/test_config.properties" ] && [ -d "$gen" ] && [ -z "$(find "$app/src/main/res" "$app/src/main/AndroidManifest.xml" "$aars" "$0" "$4" -newer "$out/resources.ap_" -print -quit)" ]; then
  echo "aapt: resources up to date"; exit 0
fi
rm -rf "$libres" "$gen"; mkdir -p "$libres" "$gen" "$cfg"
apppkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$app/src/main/AndroidManifest.xml" | head -1)
appres=$app/src/main/res
if [ -n "$tools" ]; then
  rm -rf "$out/res-app"
  "${JAVA_HOME:+$JAVA_HOME/bin/}java" -cp "$tools/classes:$(cat "$tools/tool.classpath")" tools.StripLayouts "$apppkg" "$appres" "$out/res-app"
  appres=$out/res-app
fi
pkgs=() sargs=(-S "$appres")
for d in "$aars"/*/; do
  n=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && pkgs+=("$pkg")
  [ -d "$d/res" ] || continue
  dst=$libres/$n; mkdir -p "$dst"
  for rd in "$d"res/*/; do
    q=$(basename "$rd")
    if [[ $q =~ -v([0-9]+)$ ]] && (( BASH_REMATCH[1] > MAX_API )); then continue; fi
    cp -r "$rd" "$dst/"
  done
  sargs+=(-S "$dst")
done
# aapt v1 is older than the AARs' resources (compiled for aapt2):
# - <macro name="x">v</macro> (aapt2 only): expand every @macro/x to v, then drop the macros
macros=$out/macros.sed
grep -rhoE --include='*.xml' '<macro name="[^"]*">[^<]*</macro>' "$libres" \
  | sed -E -e 's/[&\\|]/\\&/g' -e 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1\\b|\2|g#' > "$macros"
find "$libres" -name '*.xml' -print0 | xargs -0 -r sed -i -E -f "$macros"
# - values: drop <macro>; <id name=".."/> shorthand -> <item type="id" .../>; no format= on a framework
#   attribute (android:...) inside <declare-styleable>; <dimen>30%</dimen> -> <item type="dimen">
find "$libres" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e '/<macro\b.*<\/macro>/d' -e '/<macro\b/,/<\/macro>/d' \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen">\2</item>#g'

# - framework attributes newer than framework-res.apk (android:lStar, API 31, in androidx.core's
#   <declare-styleable name="ColorStateListItem">): the AAR's compiled code reads the index field
#   R.styleable.ColorStateListItem_android_lStar, so keep it by declaring a local attribute named
#   android_lStar (same field name); a style <item name="android:x"> for such an attribute is dropped
known=$out/framework-attrs.txt
"$AAPT" dump resources "$FRAMEWORK" 2>/dev/null | sed -n 's#.*spec resource 0x[0-9a-f]* android:attr/\([A-Za-z0-9_]*\).*#\1#p' | sort -u > "$known"
grep -rhoE --include='*.xml' 'name="android:[A-Za-z0-9_]+"' "$libres"/*/values* | sed -E 's/name="android:(.*)"/\1/' | sort -u \
  | comm -23 - "$known" | while read -r a; do
      echo "s#<attr name=\"android:$a\"[^>]*/>#<attr name=\"android_$a\" format=\"reference|float|integer|color|dimension|boolean|string\"/>#g"
      echo "\\#<item name=\"android:$a\"#d"
    done > "$out/newer-attrs.sed"
find "$libres" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -f "$out/newer-attrs.sed"
# - layouts etc.: a forward reference @id/x to an id declared later with @+id/x -> @+id/x
find "$libres" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

pkgs+=(${extra//:/ })
extrapk=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$apppkg" | paste -sd: -)

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$app/src/main/AndroidManifest.xml" -I "$FRAMEWORK" "${sargs[@]}" \
  -J "$gen" --extra-packages "$extrapk" -F "$out/resources.ap_"

cat > "$cfg/test_config.properties" <<PROPS
android_resource_apk=$(readlink -f "$out/resources.ap_")
android_merged_manifest=$(readlink -f "$app/src/main/AndroidManifest.xml")
android_custom_package=$apppkg
PROPS
