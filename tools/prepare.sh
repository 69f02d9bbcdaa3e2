#!/usr/bin/env bash
# Build step run by Maven at generate-sources (see pom.xml): puts the AARs' classes on the class
# path and makes R and the resource APK with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. Each AAR unpacked once; its classes.jar and libs/*.jar exploded into the output folder, with
# META-INF (Kotlin finds the libraries' top-level functions through its .kotlin_module files)
explode() { # folder of .aar files, output folder, unpack folder
    local aar name out
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        out=$3/$name
        if [ ! -e "$out/.done" ]; then
            rm -rf "$out" && mkdir -p "$out" && unzip -q -o "$aar" -d "$out"
            for jar in "$out"/classes.jar "$out"/libs/*.jar; do
                [ -e "$jar" ] && { unzip -q -o "$jar" -d "$2"; }
            done
            touch "$out/.done"
        fi
    done
}
explode $T/aar $T/classes $T/aar-x
explode $T/test-aar $T/test-classes $T/test-aar-x

# 2. Resources: the app's own first, then material, appcompat and every other AAR's, as copies
# rewritten into forms that aapt v1 reads
rm -rf $T/res-staged && mkdir -p $T/res-staged
cp -r src/main/res $T/res-staged/app
if [ -d $T/res-staged/app/navigation ]; then
    mkdir -p $T/res-staged/app/xml && mv $T/res-staged/app/navigation/* $T/res-staged/app/xml/
    rmdir $T/res-staged/app/navigation
fi
{ grep -rl '@navigation/' $T/res-staged/app || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
resdirs=(-S $T/res-staged/app)
packages=""
for name in material appcompat $(ls $T/aar-x | grep -v -x -e material -e appcompat); do
    dir=$T/aar-x/$name
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && packages="$packages:$pkg"
    [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ] || continue
    cp -r "$dir/res" $T/res-staged/$name
    find $T/res-staged/$name -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' \
        -e 's#"@id/#"@+id/#g'
    resdirs+=(-S $T/res-staged/$name)
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml "${resdirs[@]}" "${assets[@]}" \
    -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "${packages#:}:com.applovin.sdk" \
    -F $T/resources.ap_
