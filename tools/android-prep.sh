#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has
# copied the AARs to target/aars/{main,test}. It:
#  1. explodes every AAR; unpacks its classes.jar (and libs/*.jar) into target/classes
#     (test-scope AARs into target/test-classes), where javac and Surefire see them;
#  2. runs aapt v1 once over the app's res plus every AAR's res, writing R.java for the app
#     package and for each AAR's package (--extra-packages) and the binary resources apk;
#  3. writes com/android/tools/test_config.properties for Robolectric.
# Usage: android-prep.sh <basedir> <buildDir> <appPackage> <framework-res.apk>
set -euo pipefail
BASE=$1; OUT=$2; PKG=$3; FRAMEWORK=$4
cd "$BASE"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

EXPLODED=$OUT/aars/exploded
GEN=$OUT/generated-sources/r
TESTRES=$OUT/generated-test-resources/robolectric
rm -rf "$EXPLODED" "$GEN" "$TESTRES"
mkdir -p "$EXPLODED" "$GEN" "$TESTRES/com/android/tools" "$OUT/classes" "$OUT/test-classes"

res_args=()      # -S for every AAR that has resources (app's own res goes first)
pkgs=()          # their packages, for --extra-packages
explode() {      # $1 = aar, $2 = where its classes go, $3 = main|test (test AARs: classes only)
  local aar=$1 dest=$2 kind=$3 name dir jar
  name=$(basename "$aar" .aar); dir=$EXPLODED/$name
  mkdir -p "$dir"; unzip -qq -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$dest"
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
  if [ "$kind" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
  fi
}
shopt -s nullglob
for aar in "$OUT"/aars/main/*.aar; do explode "$aar" "$OUT/classes" main; done
for aar in "$OUT"/aars/test/*.aar; do   # aars/test holds every AAR: keep the test-only ones
  if [ ! -e "$OUT/aars/main/$(basename "$aar")" ]; then explode "$aar" "$OUT/test-classes" test; fi
done

# the app's sources also read its R under these packages (TUIKit's stand-in, butterknife)
pkgs+=(com.tencent.qcloud.tim.uikit butterknife)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | { grep -vx -e "$PKG" -e '' || true; } | paste -sd: -)
extra_args=(); if [ -n "$extra" ]; then extra_args=(--extra-packages "$extra"); fi
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" \
  "${assets[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" "${extra_args[@]}" \
  -F "$OUT/resources.ap_"

cat > "$TESTRES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$BASE/src/main/res
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
EOF
echo "android-prep: R classes for $PKG ${extra//:/ }"
