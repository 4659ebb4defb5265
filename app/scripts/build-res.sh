#!/bin/bash
# Resource step for Maven's generate-sources. usage: build-res.sh BASEDIR AARS_DIR ANDROID_ALL_JAR
# Links the app's res (../src/main/res) with every AAR's res through Debian's aapt, writes R for the app and
# for each AAR package, the resource package and merged manifest that Robolectric loads, and copies the
# sources listed in sources/*.txt into target/generated-sources/app, the one source folder of the build.
set -e
B=$1; A=$2; J=$3; T=$B/target; S=$B/../src/main; PKG=com.torritra.geckocon24
rm -rf $T/res $T/generated-sources/r $T/generated-sources/app
mkdir -p $T/res $T/generated-sources/r $T/generated-sources/app $T/test-classes/com/android/tools
python3 $B/scripts/fixres.py $A $T/res/aar-res '-v3[1-9]\b|-v[4-9][0-9]\b' $B/scripts/framework29-attrs.txt
# the merged manifest goes into the resource package: Robolectric takes components and meta-data from it
python3 $B/scripts/mergemanifest.py $S/AndroidManifest.xml $A $PKG $T/res/AndroidManifest.xml
ASSETS=""; [ -d $S/assets ] && ASSETS="-A $S/assets"
bash $B/scripts/runaapt.sh $A $T/res/aar-res $T/res $T/res/AndroidManifest.xml $S/res $ASSETS
python3 $B/scripts/genr.py $T/res/R.txt $PKG $A $T/res/aar-res/missing-android-attrs.txt $J $T/generated-sources/r
# what Robolectric's DefaultManifestFactory reads from the test class path
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$T/res/AndroidManifest.xml
android_resource_apk=$T/res/resources.ap_
android_custom_package=$PKG
P
# the build's sources: the files listed in sources/*.txt, as they stand in src/main/java
(cd $S/java && cat $B/sources/*.txt | grep -v '^#' | sed '/^$/d' | sort -u | xargs -r cp --parents -t $T/generated-sources/app)
echo "build-res: $(cat $B/sources/*.txt | grep -v '^#' | sed '/^$/d' | sort -u | wc -l) source files"
