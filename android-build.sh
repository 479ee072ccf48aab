#!/usr/bin/env bash
# Run by Maven (generate-sources) once the AARs are copied to target/aars/{main,test}: unzips them,
# puts their classes in target/classes (test-only ones in target/test-classes), runs aapt over the
# app's res, stubs/res and each AAR's res (R for the app and each library package, the resource
# package target/resources.ap_), and writes Robolectric's test_config.properties.
# Usage: android-build.sh <basedir> <build-directory>
set -euo pipefail
BASE=$1
OUT=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$OUT/generated-sources/aapt
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || { echo "apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p "$OUT/classes" "$OUT/test-classes/com/android/tools"

explode() { # <dir of .aar files>: unzip each beside itself, print the folders
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    rm -rf "${a%.aar}" && unzip -qo "$a" -d "${a%.aar}" && echo "${a%.aar}"
  done
}
unpack_classes() { # <aar folder> <dest>
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}

res_args=(-S "$BASE/src/main/res" -S "$BASE/stubs/res")
pkgs=()
for d in $(explode "$OUT/aars/main"); do
  unpack_classes "$d" "$OUT/classes"
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  # the first commit holds com.android.databinding.library's R; an empty R.txt needs no R
  if [ -s "$d/R.txt" ] && [ "$pkg" != com.android.databinding.library ]; then pkgs+=("$pkg"); fi
done
for d in $(explode "$OUT/aars/test"); do
  unpack_classes "$d" "$OUT/test-classes"
done

rm -rf "$GEN" && mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$FRAMEWORK" --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)" \
  -J "$GEN" -F "$OUT/resources.ap_"

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
PROPS
