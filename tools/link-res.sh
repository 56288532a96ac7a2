#!/bin/bash
# Build step, called by Maven at generate-sources: links src/main/res and the AARs' res/ with
# Debian's aapt into target/app.ap_, generates the R classes of the libraries (the app keeps its
# committed R.java), puts each AAR's classes on the class path, and tells Robolectric where the
# linked resources are (com/android/tools/test_config.properties).
set -euo pipefail
base=$(cd "$1" && pwd)
target=${2:-$base/target}
aars=$target/aar
gen=$target/generated-sources/aapt
classes=$target/classes
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$classes" "$gen" "$target/test-classes/com/android/tools"

res_args=()
pkgs=()
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}/
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    fi
    for jar in "$dir"classes.jar "$dir"libs/*.jar; do
        if [ -f "$jar" ]; then
            unzip -qo "$jar" -d "$classes"
        fi
    done
    if [ -d "$dir"res ] && [ -n "$(ls -A "$dir"res)" ]; then
        res_args+=(-S "$dir"res)
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir"AndroidManifest.xml | head -1)")
    fi
done

extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    -I "$framework" -J "$gen" -F "$target/app.ap_" --extra-packages "$extra"
# The app's own R is the committed src/main/java/com/velleren/barayhna/R.java.
rm -f "$gen/com/velleren/barayhna/R.java"

mkdir -p "$base/src/main/assets" 2>/dev/null || true
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.velleren.barayhna
PROPS
