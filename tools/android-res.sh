#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin): android-res.sh <basedir> <build dir>
# Before it, maven-dependency-plugin copied the aar dependencies to <build dir>/aar (main)
# and <build dir>/aar-test (test only). This script:
#  - unzips each aar's classes.jar (and libs/*.jar) into classes/ or test-classes/,
#  - compiles the app's and the aars' res/ with Debian's aapt into R.java files
#    (app package + every aar package that has resources) and a resource APK,
#  - writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
base=$1 out=$2
fw=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$fw" ]; then
  echo "android-res.sh: needs Debian's aapt and framework-res: apt-get install aapt android-framework-res" >&2
  exit 1
fi
gen=$out/generated-sources/r ex=$out/aar-exploded
rm -rf "$gen" "$ex"
mkdir -p "$gen" "$ex" "$out/classes" "$out/test-classes/com/android/tools"

manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }

unpack() { # <aar> <classes dir>
  local d=$ex/$(basename "$1" .aar) j
  unzip -q -o "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2"
  done
  return 0
}

res=(-S "$base/src/main/res") pkgs=()
for aar in "$out"/aar/*.aar; do
  unpack "$aar" "$out/classes"
  d=$ex/$(basename "$aar" .aar)
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(manifest_package "$d/AndroidManifest.xml")")
  fi
done
for aar in "$out"/aar-test/*.aar; do
  [ -f "$aar" ] && unpack "$aar" "$out/test-classes"
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" -I "$fw" \
  -J "$gen" --extra-packages "$extra" -F "$out/resources.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$(manifest_package "$base/src/main/AndroidManifest.xml")
PROPS
