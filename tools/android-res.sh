#!/usr/bin/env bash
# Android resource step of the Maven build (run by maven-antrun-plugin in generate-sources).
# Uses Debian's tools, so it runs on x86-64 and on aarch64 alike:
#   aapt2            = /usr/lib/android-sdk/build-tools/debian/aapt2   (package `aapt`, Android 10 era)
#   framework-res    = /usr/share/android-framework-res/framework-res.apk (package `android-framework-res`, API 29)
#  1. unzips every AAR that maven-dependency-plugin copied to target/aar-files/{main,test}
#     into target/aars/<name>/ (target/test-aars/<name>/), and extracts its classes.jar (+ libs/*.jar)
#     into target/classes (target/test-classes) so javac, kotlinc and surefire see the AAR classes;
#  2. aapt2 compile: each AAR's res/ and src/main/res -> flat-file zips;
#  3. aapt2 link against framework-res.apk (API 29):
#       target/generated-sources/r/**/R.java   app package + the own extra packages + every AAR package with resources
#       target/resources.ap_                   binary resources + compiled manifest (Robolectric reads it)
#  4. writes target/test-classes/com/android/tools/test_config.properties (how Robolectric finds 3.)
# usage: android-res.sh <project.basedir> <project.build.directory> <aapt2 executable> <framework-res.apk>
set -euo pipefail
BASE=$1
OUT=$2
AAPT2=${3:-/usr/lib/android-sdk/build-tools/debian/aapt2}
FRAMEWORK=${4:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$OUT/generated-sources/r
FLAT=$OUT/aapt2-compiled
RES_APK=$OUT/resources.ap_

for f in "$AAPT2" "$FRAMEWORK"; do
  if [ ! -e "$f" ]; then
    echo "android-res: $f is missing: apt-get install -y aapt android-framework-res" >&2
    exit 1
  fi
done
rm -rf "$GEN" "$FLAT" "$OUT/aars" "$OUT/test-aars"
mkdir -p "$GEN" "$FLAT" "$OUT/classes" "$OUT/test-classes/com/android/tools"

unpack() { # <aar-files dir> <unpack dir> <classes dir>
  local src=$1 dst=$2 cls=$3 f d j
  mkdir -p "$dst"
  [ -d "$src" ] || return 0
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    d=$dst/$(basename "$f" .aar)
    unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$cls"; fi
    done
  done
}
unpack "$OUT/aar-files/main" "$OUT/aars" "$OUT/classes"
unpack "$OUT/aar-files/test" "$OUT/test-aars" "$OUT/test-classes"

# library resources: lowest priority first (later -R overlays win)
link_args=()
# the base library and the ad SDKs read the app resources through their own R classes
pkgs=(com.melvitix.tools com.qq.e com.kwad.sdk)
for d in "$OUT"/aars/*/; do
  d=${d%/}
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    "$AAPT2" compile --dir "$d/res" -o "$FLAT/$n.zip"
    link_args+=(-R "$FLAT/$n.zip")
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
  fi
done
# own resources last = highest priority
"$AAPT2" compile --dir "$BASE/src/main/res" -o "$FLAT/zz-app.zip"
link_args+=(-R "$FLAT/zz-app.zip")

extra=$(IFS=:; echo "${pkgs[*]}")
"$AAPT2" link \
  -I "$FRAMEWORK" \
  --manifest "$MANIFEST" \
  --auto-add-overlay \
  "${link_args[@]}" \
  --extra-packages "$extra" \
  --java "$GEN" \
  -o "$RES_APK"

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$RES_APK
android_custom_package=com.pritalia.fly
PROPS
echo "android-res: $(( ${#link_args[@]} / 2 )) resource sets, R classes for com.pritalia.fly:$extra"
