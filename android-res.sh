#!/bin/sh
# Run by Maven in target/: puts the AARs' classes into the class folders (Robolectric's test AARs
# into test-aar), then makes R and the resource package from the app's res and the AARs'.
set -e
mkdir -p r x classes test-classes/com/android/tools
for f in aar/*.aar; do
  d=x/$(basename $f .aar); rm -rf $d; unzip -qo $f -d $d
  case $f in *monitor*|*espresso*) c=test-aar;; *) c=classes;; esac
  unzip -qo $d/classes.jar -d $c -x 'META-INF/*'
  if [ -d $d/res ]; then res="$res -S $d/res"; fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages android.support.compat:android.support.v7.recyclerview -J r -F resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.vallerex.siqi\n' \
  "$PWD/../src/main/AndroidManifest.xml" "$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
