#!/bin/bash
# Unpacks the AARs, makes R and the resource apk with aapt, and tells Robolectric where they are.
set -e
cd "$(dirname "$0")/target"
rm -rf aar r && mkdir -p aar r classes/com/android/tools
res=() packages=()
for a in aars/*.aar; do
  d=aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
done
main=$(cd .. && pwd)/src/main
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" -A "$main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F res.apk -S "$main/res" "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.garvario.helper\n' \
  "$PWD/res.apk" "$main/AndroidManifest.xml" > classes/com/android/tools/test_config.properties
