#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into <build dir>/aar: their classes go into
# <build dir>/classes, their resources are merged by Debian's aapt with the app's, which writes R
# for the app and each AAR package and the resource APK that Robolectric loads. The classes of the
# AARs that only the tests need (in <build dir>/aar-test, not in aar) go into test-classes.
set -euo pipefail
out=${1:-target}
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/aar-unpacked"
res_args=()
packages=()
for aar in "$out"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$out/aar-unpacked/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        touch "$dir"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$out/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # The first commit holds com.android.databinding.library.R itself.
    if [ -n "$package" ] && [ "$package" != "com.android.databinding.library" ]; then
        packages+=("$package")
    fi
done
# AARs only the tests need: their classes go to the test class path.
for aar in "$out"/aar-test/*.aar; do
    [ -f "$aar" ] && [ ! -f "$out/aar/$(basename "$aar")" ] || continue
    mkdir -p "$out/test-classes"
    unzip -q -o -p "$aar" classes.jar > "$out/aar-test.jar"
    unzip -q -o "$out/aar-test.jar" -x 'META-INF/*' -d "$out/test-classes"
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
    -I "$framework" -J "$out/generated-sources/r" -F "$out/resources.ap_" \
    --extra-packages "$extra"
