#!/bin/sh
# The Android build steps that Maven has no plugin for, run by the pom in generate-sources:
# takes each AAR's classes into target/classes, compiles the AARs' and the app's resources
# with Debian's aapt2, and links them against Debian's framework-res.apk into the R classes
# (the app's, the libraries' and the other R packages the sources import) and the resource
# APK that Robolectric reads (target/resources.ap_).
set -e
T=target
APP=net.gandroidkzl.wdctscool.xuq.fil
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar-x $T/res-zip $T/generated-sources/r $T/test-classes/com/android/tools
pkgs="com.mc.cpyr.lib_common:com.mc.cpyr.module_scratchers:com.mc.cpyr.module_phrase:com.app.core.lottery:lib.scenes.module:lib.reward.app.scratchers"
libs=""
for aar in $T/aar/*.aar; do
  n=$(basename "$aar" .aar)
  d=$T/aar-x/$n
  rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -x 'META-INF/*' -d $T/classes; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o $T/res-zip/$n.zip
    libs="$libs -R $T/res-zip/$n.zip"
  fi
done
aapt2 compile --dir src/main/res -o $T/res-zip/app.zip
# Ids that the code uses by number (app/routing/ViewIds, app/resources/StringResources) keep them.
awk -v pkg=$APP '
  FILENAME ~ /ViewIds/ { type = "id" } FILENAME ~ /StringResources/ { type = "string" }
  match($0, /(int )?[A-Za-z_][A-Za-z0-9_]* = [0-9]+;/) {
    s = substr($0, RSTART, RLENGTH); sub(/^int /, "", s); split(s, f, / = |;/)
    printf "%s:%s/%s = 0x%08x\n", pkg, type, f[1], f[2]
  }' src/main/java/app/routing/ViewIds.java src/main/java/app/resources/StringResources.java > $T/stable-ids.txt
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml --java $T/generated-sources/r \
  --auto-add-overlay --extra-packages "$pkgs" --stable-ids $T/stable-ids.txt \
  $libs $T/res-zip/app.zip -o $T/resources.ap_
here=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_resource_apk=$here/$T/resources.ap_
android_custom_package=$APP
PROPS
