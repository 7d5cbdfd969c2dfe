#!/usr/bin/env bash
# Build step for the Android parts Maven can't handle: unpacks each AAR (classes into the class path,
# resources into one aapt run that makes R and the resource package Robolectric reads).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

unpack() { # aar, class output dir
    local name x
    name=$(basename "$1" .aar)
    x="$T/aar-x/$name"
    mkdir -p "$x"
    unzip -qo "$1" -d "$x"
    for j in "$x"/classes.jar "$x"/libs/*.jar; do   # exit 11: a jar with nothing but META-INF
        [ -f "$j" ] && { unzip -qo "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }
    done
    return 0
}

res_args=(); pkgs=()
for a in "$T"/aar/*.aar; do
    unpack "$a" "$T/classes"
    x="$T/aar-x/$(basename "$a" .aar)"
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
        res_args+=(-S "$x/res")
        pkgs+=("$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
# test-only AARs (androidx.test, which Robolectric needs) go on the test class path
for a in "$T"/aar-test/*.aar; do
    [ -f "$T/aar/$(basename "$a")" ] || unpack "$a" "$T/test-classes"
done

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
    -J "$T/generated-sources/r" -F "$T/app.ap_"

top=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$top/$T/app.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
PROPS
