#!/bin/bash
# Unpacks the AARs' classes into target/classes, compiles and links resources with aapt2, writes Robolectric's test_config.
set -e
t=$1; cd "$(dirname "$0")"
rm -rf $t/aar $t/flat; mkdir -p $t/aar $t/flat $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
pk=""; R=""
for a in $t/aars/*.aar; do
  n=$(basename $a .aar); mkdir -p $t/aar/$n; (cd $t/aar/$n && unzip -q -o $a)
  [ -f $t/aar/$n/classes.jar ] && (cd $t/classes && unzip -q -o $t/aar/$n/classes.jar -x 'META-INF/*')
  if [ -d $t/aar/$n/res ] && [ -n "$(ls $t/aar/$n/res)" ]; then
    aapt2 compile --dir $t/aar/$n/res -o $t/flat/$n.zip; R="$R -R $t/flat/$n.zip"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $t/aar/$n/AndroidManifest.xml | head -1); pk="$pk:$p"
  fi
done
aapt2 compile --dir src/main/res -o $t/flat/app.zip
aapt2 link -o $t/app.ap_ -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids src/main/stable-ids.txt \
  --java $t/generated-sources/r --auto-add-overlay --extra-packages ${pk#:} $t/flat/app.zip $R
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$t/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.taldaren.heartratepro.manage
P
