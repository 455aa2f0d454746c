#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes go into target/classes, their
# res/ into the resource table that aapt builds with src/main/res (target/resources.ap_, which
# Robolectric loads); aapt writes the libraries' R classes to target/generated-sources/r. The
# committed R classes keep their ids: any id that drifts from aapt's R.txt fails the build.
set -euo pipefail
FRAMEWORK_RES=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
rm -rf "$T/aar" "$T/r-scratch" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/r-scratch" "$T/generated-sources/r"
res_args=(-S src/main/res)
packages=()
for aar in "$T"/aars/*.aar; do
    d="$T/aar/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$jar" ] && { unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' -d "$T/classes" || [ $? = 11 ]; }
    done
    if [ -n "$(find "$d/res" -type f 2>/dev/null | head -1)" ]; then
        # aapt v1 knows neither aapt2's <id name="x"/> nor attributes newer than its framework (API 29).
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
            -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
            -e 's|<attr name="android:lStar"\s*/>||g; s|\s*android:lStar="[^"]*"||g; s|<item name="android:lStar">[^<]*</item>||g' {} +
        find "$d/res" -name '*.xml' -exec sed -i -e 's|\s*android:lStar="[^"]*"||g' {} +
        res_args+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        # androidx.navigation.common's R is committed.
        [ "$pkg" != androidx.navigation.common ] && packages+=("$pkg")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" \
    "${res_args[@]}" -F "$T/resources.ap_" -J "$T/r-scratch" --output-text-symbols "$T" \
    --extra-packages "$extra"
# The manifest's own package has its R committed: compile only the libraries' R classes.
for pkg in "${packages[@]}"; do
    dir=$(echo "$pkg" | tr . /)
    mkdir -p "$T/generated-sources/r/$dir"
    cp "$T/r-scratch/$dir/R.java" "$T/generated-sources/r/$dir/R.java"
done
# core reads R.styleable.ColorStateListItem_android_lStar, dropped above with the attribute.
core="$T/generated-sources/r/androidx/core/R.java"
[ -f "$core" ] && sed -i 's|\(\s*\)public static final int ColorStateListItem_lStar = \([0-9]*\);|&\n\1public static final int ColorStateListItem_android_lStar = \2;|' "$core"
# Every committed id must be the one that aapt gave its resource.
python3 - "$T/R.txt" <<'PY'
import re, sys, glob
ids = {}
for line in open(sys.argv[1]):
    kind, typ, name, value = line.split(None, 3)
    if kind == 'int': ids[typ, name] = int(value, 16)
bad = []
for f in glob.glob('src/main/java/**/R.java', recursive=True):
    src = open(f).read()
    for m in re.finditer(r'class (\w+) \{(.*?)\n\s*(?:private|static \{)', src, re.S):
        for name, value in re.findall(r'public static (?:final )?int (\w+) = (\d+);', m.group(2)):
            if ids.get((m.group(1), name)) != int(value):
                bad.append(f'{f}: {m.group(1)}.{name} = {value}, aapt gives {ids.get((m.group(1), name))}')
if bad:
    sys.exit('Resource ids drifted:\n' + '\n'.join(bad))
PY
