#!/usr/bin/env bash
# Run by Maven (pom.xml) at generate-sources, with the target folder as its argument. It unpacks the AARs that
# Maven copied to target/aar, puts their classes in target/classes, has Debian's aapt make R for the app and
# the AARs and the resource package (with the assets), and tells Robolectric where that package is.
set -euo pipefail
root=$(cd "$(dirname "$0")" && pwd)
target=$1
res=(-S "$root/src/main/res")
pkgs=()
for aar in "$target"/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -q "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$target/classes"; fi
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
        pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n 1 | cut -d '"' -f 2)")
    fi
done
# the AARs that only the tests use (androidx.test, for Robolectric): their classes go to target/test-classes
for aar in "$target"/aar-test/*.aar; do
    if [ ! -f "$target/aar/${aar##*/}" ]; then unzip -q -o "$aar" classes.jar -d "$target/aar-test/${aar##*/}.d"; fi
done
for jar in "$target"/aar-test/*.d/classes.jar; do unzip -q -o "$jar" -d "$target/test-classes"; done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${res[@]}" -A "$root/src/main/assets" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" -F "$target/app.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.garrilix.romantic_stories
PROPS
