#!/bin/bash
# Run by exec-maven-plugin (generate-sources) after dependency:copy-dependencies put AARs in target/aar/<scope>/:
# AAR classes -> target/classes (test scope: target/test-classes); res/ patched for aapt1 and linked;
# R.java -> target/generated-sources/aapt; Robolectric test_config.properties -> target/test-classes.
set -euo pipefail
PKG=elvibex.filereader.office.pdf.word
FW=/usr/share/android-framework-res/framework-res.apk
B=$PWD; T=$B/target; X=$T/aar/x; GEN=$T/generated-sources/aapt; APK=$T/aapt/resources.ap_

# the compiled trees: src/main/java, stubs/ and src/test/java less the files listed in excluded-sources.txt
G=$T/generated-sources; rm -rf $G/main $G/stubs $G/test; mkdir -p $G/stubs $G/test
cp -r src/main/java $G/main; [ -d stubs ] && cp -r stubs/. $G/stubs/; cp -r src/test/java/. $G/test/
sed -E 's/[[:space:]#].*//; /^$/d; s#^src/main/java/#main/#; s#^src/test/java/#test/#' excluded-sources.txt | (cd $G && xargs -r -d '\n' rm -f)

if [ -f $APK ] && [ -z "$(find pom.xml aar.sh src/main/AndroidManifest.xml src/main/res -newer $APK 2>/dev/null | head -1)" ]; then
  echo "aar.sh: up to date"; exit 0
fi
rm -rf $X $GEN $T/aapt; mkdir -p $X $GEN $T/aapt $T/classes $T/test-classes/com/android/tools

aapt dump resources $FW | sed -n -E 's#.*spec resource 0x0101.... android:attr/([A-Za-z0-9_]+):.*#\1#p' | sort -u > $X/fw-attrs

prep() {  # make one AAR's res/ acceptable to aapt1 (in place)
  local R=$1 V M=$X/macros.sed
  # resource dirs for API > 29 (dynamic colors, android:lStar, ...) cannot link against API 29
  find $R -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
  # forward @id/ references in layouts etc.: aapt1 wants @+id/
  find $R -name '*.xml' ! -path '*/values*' ! -path '*/raw*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  V=$(find $R -path '*/values*' -name '*.xml')
  [ -n "$V" ] || return 0
  # <id name=".."/> -> <item type="id" name=".."/>; no format= on android: attrs in a styleable;
  # <dimen>30%</dimen> -> fraction item
  sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' $V
  # aapt2-only <macro>: inline @macro/x references, drop the definitions
  sed -n -E 's#.*<macro name="([^"]*)">([^<]*)</macro>.*#s|@macro/\1\\b|\2|g#p' $V > $M
  if [ -s $M ]; then
    for _ in 1 2 3; do grep -rlF '@macro/' $R | xargs -r sed -i -f $M || true; done
    sed -i '/<macro name=/d' $V
  fi
  # android:X unknown to API 29 (android:lStar): keep the styleable slot as app attr android_X, so
  # library code still finds R.styleable.Foo_android_X; drop style items setting it
  for a in $(grep -hoE '<(attr|item) name="android:[A-Za-z0-9_]+"' $V | sed -E 's#.*android:##; s#"##' | sort -u | comm -23 - $X/fw-attrs); do
    sed -i -E -e "s#<attr name=\"android:$a\"/>#<attr name=\"android_$a\" format=\"float|integer|reference|color|dimension|boolean|string\"/>#g" \
              -e "s#<item name=\"android:$a\">[^<]*</item>##g" $V
  done
}

RES=(-S src/main/res); PKGS=()
for f in $T/aar/*/*.aar; do
  scope=$(basename $(dirname $f)); d=$X/$(basename $f .aar)
  unzip -q -o $f -d $d
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -q -o $j -d $out; done
  if [ $scope != test ] && [ -d $d/res ] && [ -n "$(find $d/res -type f | head -1)" ]; then
    prep $d/res
    RES+=(-S $d/res)
    PKGS+=($(sed -n -E 's#.*package="([^"]+)".*#\1#p' $d/AndroidManifest.xml | head -1))
  fi
done
rm -rf $T/classes/META-INF/MANIFEST.MF $T/classes/module-info.class $T/classes/META-INF/versions \
       $T/test-classes/META-INF/MANIFEST.MF $T/test-classes/module-info.class $T/test-classes/META-INF/versions
[ -d src/main/assets ] && ASSETS=(-A src/main/assets) || ASSETS=()   # (AAR assets/ are not merged)

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" -I $FW -J $GEN -F $APK 2>&1 \
  | { grep -v "has no default translation" || true; }
# library R classes = empty subclasses of the app's R classes (JVM field lookup walks superclasses):
# ~3.5 MB of R sources instead of 45 full copies (~135 MB) from --extra-packages
APPR=$GEN/${PKG//.//}/R.java
sed -i 's/public static final class /public static class /' $APPR
for p in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  mkdir -p $GEN/${p//.//}
  { echo "package $p;"; echo "public final class R {"
    grep -oE 'public static class [a-z]+' $APPR | sed -E "s#public static class (.*)#  public static final class \1 extends $PKG.R.\1 {}#"
    echo "}"; } > $GEN/${p//.//}/R.java
done

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$PKG
EOF
echo "aar.sh: ${#PKGS[@]} library packages linked into $APK"
