#!/bin/bash
# Unpacks the library AARs, links the app's and the libraries' resources with Debian's aapt (v1),
# writes R for the app and for each library package, and Robolectric's test_config.properties.
set -euo pipefail
T=${1:-target}
ROOT=$(pwd)
case $T in /*) ;; *) T=$ROOT/$T ;; esac
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aars" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/aapt"
RES=()
for aar in $(tr ':' ' ' < "$T/aars.txt"); do
  name=$(basename "$aar" .aar); dir="$T/aars/$name"
  case "$name" in monitor-*|espresso-*|runner-*) out="$T/test-classes" ;; *) out="$T/classes" ;; esac
  if [ ! -e "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out" -x 'META-INF/*' 2>/dev/null || true
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/*' 2>/dev/null || true; done
    if [ -d "$dir/res" ]; then
      # aapt v1: no <id name=..> in values, no format on android: attrs, no @id/ before its @+id/
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  [ "$out" = "$T/classes" ] && [ -d "$dir/res" ] && RES+=(-S "$dir/res")
done
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -I "$FW" \
  -S src/main/res "${RES[@]}" -A src/main/assets -J "$T/generated-sources/aapt" \
  -F "$T/resources.ap_" --output-text-symbols "$T"
for dir in "$T"/aars/*/; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != com.zwh.flip.clock.fliclo ] || continue
  mkdir -p "$T/generated-sources/aapt/${pkg//.//}"
  awk -v pkg="$pkg" 'NR == FNR { k = $2 " " $3; $1 = $2 = $3 = ""; v[k] = substr($0, 4); next }
    ($2 " " $3) in v { t[$2] = t[$2] "    public static " ($1 == "int[]" ? "final int[] " $3 " = " v[$2 " " $3] : "final int " $3 " = " v[$2 " " $3]) ";\n" }
    END { print "package " pkg ";\npublic final class R {"; for (k in t) print "  public static final class " k " {\n" t[k] "  }"; print "}" }' \
    "$T/R.txt" "$dir/R.txt" > "$T/generated-sources/aapt/${pkg//.//}/R.java"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.zwh.flip.clock.fliclo
P
