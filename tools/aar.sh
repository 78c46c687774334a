#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin
# copied the AAR files to target/aar/main (compile+runtime scope) and target/aar/test (test scope).
#  1. unpacks each AAR into target/aar/{main,test}/x/NAME/
#  2. puts each AAR's classes.jar (and libs/*.jar) classes into target/classes (main) or target/test-classes (test)
#  3. runs aapt (v1, Debian) over src/main/res + every main AAR's res/ -> R.java for the app package,
#     the extra app packages given as arguments and every AAR package; and target/app-resources.ap_
#  4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
#     (Robolectric 4.18.1 reads only android_merged_manifest, android_resource_apk, android_custom_package)
# usage: aar.sh BASEDIR BUILDDIR [extra.app.package ...]
set -euo pipefail
base=$1; build=$2; shift 2
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
gen=$build/generated-sources/r
apk=$build/app-resources.ap_
manifest=$base/src/main/AndroidManifest.xml
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

# extract zip $1 into dir $2 (unzip is much faster than the JDK's jar, which is the fallback)
xzip() { mkdir -p "$2"; if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
unpack() { # $1 = main|test, $2 = class output dir
  local src=$build/aar/$1 x=$build/aar/$1/x out=$2
  rm -rf "$x"; mkdir -p "$x" "$out"
  shopt -s nullglob
  for f in "$src"/*.aar; do
    local d=$x/$(basename "$f" .aar)
    xzip "$f" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do xzip "$j" "$out"; done
  done
  rm -f "$out/META-INF/MANIFEST.MF"
}
unpack main "$build/classes"
unpack test "$build/test-classes"

# framework-res.apk is API 29: drop the AARs' resource folders for API 30+ (values-v31, color-night-v31, ...),
# which name framework resources that API 29 lacks.
find "$build"/aar/main/x -mindepth 3 -maxdepth 3 -type d -path '*/res/*' -regex '.*-v[3-9][0-9]$' -exec rm -rf {} +
rm -rf "$build"/aar/main/x/support-compat-*/res

# aapt v1 rejects things aapt2-era AARs contain: bare <id name=".."/> values,
# format="" on android: attrs inside declare-styleable, <dimen>30%</dimen>. Rewrite them.
find "$build"/aar/main/x -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'

# aapt v1 also rejects a layout's "@id/x" before the "@+id/x" that defines it (aapt2 allows it):
# declare every @+id name of the app and the AARs up front in a generated values file.
ids=$build/aar/ids-res/values
mkdir -p "$ids"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$base/src/main/res" "$build"/aar/main/x/*/res 2>/dev/null \
    | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#' || true
  echo '</resources>'; } > "$ids/ids.xml"

# androidx.core >= 1.7 declares android:lStar (API 31) in <declare-styleable ColorStateListItem> and color
# files use android:lStar=: make it an app attr "lStar" (the R field alias is added after aapt, below).
for f in $(grep -rl 'android:lStar' "$build"/aar/main/x/*/res 2>/dev/null || true); do
  sed -i -E -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="lStar" format="float"/>#g' \
            -e 's#android:lStar=#app:lStar=#g' "$f"
  grep -q 'app:lStar=' "$f" && ! grep -q 'xmlns:app=' "$f" && \
    sed -i -E '0,/xmlns:android="[^"]*"/s##& xmlns:app="http://schemas.android.com/apk/res-auto"#' "$f"  || true
done

app_pkgs=("$@")
pkgs=("$@")
res=(-S "$base/src/main/res" -S "$build/aar/ids-res")
for d in "$build"/aar/main/x/*/; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$p" ] && pkgs+=("$p")
  [ -d "$d/res" ] && res+=(-S "$d/res")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

assets=; [ -d "$base/src/main/assets" ] && assets=$base/src/main/assets
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -I "$framework" \
  ${assets:+-A "$assets"} \
  "${res[@]}" \
  --extra-packages "$extra" \
  -J "$gen" -F "$apk"
# ButterKnife's R2: a copy of each app package's R (constant ids usable in annotations)
for p in $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1) "${app_pkgs[@]}"; do
  r=$gen/${p//.//}/R.java
  if [ -f "$r" ]; then sed -e 's/public final class R {/public final class R2 {/' -e 's/private R()/private R2()/' "$r" > "${r%R.java}R2.java"; fi
done
# alias for library code compiled against android:lStar (androidx.core's ColorStateListInflaterCompat)
for f in $(grep -rl 'int ColorStateListItem_lStar' "$gen" || true); do
  sed -i -E 's#(public static (final )?int ColorStateListItem_lStar[^;]*;)#\1 public static final int ColorStateListItem_android_lStar = ColorStateListItem_lStar;#' "$f"
done

cfg=$build/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$apk
PROPS
