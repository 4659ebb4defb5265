#!/bin/bash
# usage: runaapt.sh AARS_DIR FIXED_RES_DIR OUT_DIR APP_MANIFEST APP_RES
# Links app res (highest priority) + every AAR's fixed res (overlays); writes OUT/resources.ap_, OUT/R.txt.
set -e
A=$1; F=$2; O=$3; M=$4; R=$5; shift 5
S=""
for d in $(ls $A); do
  [ -f $A/$d/AndroidManifest.xml ] && [ -d $F/$d/res ] && [ -n "$(ls -A $F/$d/res)" ] && S="$S -S $F/$d/res"
done
mkdir -p $O/aapt-java
aapt package -f -m --auto-add-overlay --no-version-vectors -M $M -S $R $S -S $F/_ids/res \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $O/aapt-java --output-text-symbols $O -F $O/resources.ap_ "$@"
