#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources:  bash aapt.sh <target dir> <framework-res.apk>
# Needs: aapt, unzip, sed (Debian packages aapt, android-framework-res, unzip).
# 1. unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes.jar (and libs/*.jar)
#    into target/classes, 2. runs aapt over app res + library res: R.java for the app and every library package
#    (--extra-packages) and target/resources.ap_, 3. writes Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=$1 FW=$2
APP_PACKAGE=com.lanlevio.audio.converter
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
RES=(-S src/main/res)   # first -S wins on duplicates: app res before library res
PKGS=()
for a in "$T"/aar/*.aar; do
  n=$(basename "$a" .aar); d="$T/aar-x/$n"
  mkdir -p "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  # The old support library's res clashes with androidx's (same attr names, other formats -> aapt error), so it
  # is left out: its R classes (--extra-packages) are generated from the androidx resources, which have the same names.
  case "$n" in com.android.support.*|android.arch.*) continue ;; esac
  if [ -d "$d/res" ]; then
    # aapt (v1) does not know the <id name=".."/> shorthand that AGP writes into AAR values files
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
    # android:lStar (API 31) is not in Debian's API-29 framework-res.apk: drop it from core's
    # ColorStateListItem styleable (the R field core reads is aliased below)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i '/<attr name="android:lStar"\s*\/>/d' {} +
    RES+=(-S "$d/res")
  fi
done
rm -f "$T/classes/META-INF/MANIFEST.MF"
ASSETS=(); if [ -d src/main/assets ]; then ASSETS=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" "${RES[@]}" "${ASSETS[@]}" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -J "$T/generated-sources/r" -F "$T/resources.ap_"
# androidx.core reads R.styleable.ColorStateListItem_android_lStar: alias it to ColorStateListItem_lStar
find "$T/generated-sources/r" -name R.java -exec sed -i -E \
  's/^(\s*public static (final )?int ColorStateListItem_)lStar( ?= ?)([0-9]+);/&\n\1android_lStar\3\4;/' {} +
# Robolectric 4.18.1 (DefaultManifestFactory) reads exactly these three keys
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PACKAGE
P
