#!/bin/bash
# Unpacks every AAR copied into TARGET/aar-files into TARGET/aars/<name>/ and merges its classes.jar and libs/*.jar
# into TARGET/classes, so that this module's jar carries the classes of all the AARs.
set -e
T=$1
rm -rf $T/aars; mkdir -p $T/aars $T/classes
for f in $T/aar-files/*.aar; do
  n=$(basename $f .aar); d=$T/aars/$n
  mkdir -p $d && (cd $d && unzip -qo $f)
  for j in $d/classes.jar $d/libs/*.jar; do
    if [ -f $j ]; then (cd $T/classes && unzip -qqo $j -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class' >/dev/null || [ $? -le 1 ]); fi
  done
done
echo "unpack-aars: $(ls $T/aars | wc -l) AARs"
