#!/usr/bin/env bash
# Runs from Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# has copied every AAR dependency into target/aars/main (compile/runtime) and
# target/aars/test (test-only).  It
#   0. unzips each .aar into target/aars/<scope>/<name>/;
#   1. unzips each AAR's classes.jar (and libs/*.jar) into target/classes (or target/test-classes),
#      so javac and surefire see them;
#   2. runs aapt (v1) over the app's res, the stand-ins' res (stubs/res) plus every AAR's res, writing R.java for the app package
#      and for each library package (same ids) and the resource package target/<name>.ap_;
#   3. writes com/android/tools/test_config.properties for Robolectric.
# Usage: android-build.sh <basedir> <build-directory>
set -euo pipefail

BASE=$1
OUT=$2
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$OUT/generated-sources/aapt
APK=$OUT/resources.ap_
# Packages whose R class must not be generated (hand-written in src/main/java).
SKIP_R_PACKAGES=" com.android.databinding.library "

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$GEN" "$OUT/classes" "$OUT/test-classes/com/android/tools"

# unzip each copied .aar next to itself and print the resulting directories
explode() { # <dir with .aar files>
  local a
  [ -d "$1" ] || return 0
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    rm -rf "${a%.aar}" && unzip -qo "$a" -d "${a%.aar}"
    echo "${a%.aar}"
  done
}

unpack_classes() { # <aar dir> <dest>
  local j
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}

res_args=(-S "$BASE/src/main/res" -S "$BASE/stubs/res")
pkgs=()
for d in $(explode "$OUT/aars/main"); do
  unpack_classes "$d" "$OUT/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  # an AAR whose R.txt is empty references no R class of its own
  if [ -s "$d/R.txt" ] && [[ "$SKIP_R_PACKAGES" != *" $pkg "* ]]; then
    pkgs+=("$pkg")
  fi
done
for d in $(explode "$OUT/aars/test"); do
  unpack_classes "$d" "$OUT/test-classes"
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")

rm -rf "$GEN" && mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK" --extra-packages "$extra" \
  -J "$GEN" -F "$APK"

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
PROPS
echo "android-build: $(( ${#res_args[@]} / 2 )) res dirs, R for: ${extra//:/ }"
