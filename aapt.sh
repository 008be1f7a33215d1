#!/bin/sh
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies put in target/aar-main and
# target/aar-test, puts their classes on the class path, has aapt make R and target/resources.ap_,
# and writes the test config that Robolectric reads.
set -e
cd "$(dirname "$0")"
base=$(pwd)
t=$base/target
pkg=com.dorsavel.horizonforzamobilefirststepsguide
rm -rf "$t/aar"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res="-S $base/src/main/res"
extra=""
for scope in main test; do
  out=$t/classes
  [ $scope = test ] && out=$t/test-classes
  for a in "$t/aar-$scope"/*.aar; do
    [ $scope = test ] && [ -f "$t/aar-main/$(basename "$a")" ] && continue
    d=$t/aar/$(basename "$a" .aar)
    mkdir -p "$d"
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$out"
    done
    [ $scope = main ] || continue
    if [ -d "$d/res" ]; then
      # aapt v1 does not read these forms of the newer resource compilers.
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's|<id name="([^"]*)"/>|<item type="id" name="\1"/>|g' \
        -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
      find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i 's|"@id/|"@+id/|g' {} +
      res="$res -S $d/res"
    fi
    if [ -s "$d/R.txt" ]; then
      extra="$extra:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    fi
  done
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk $res -J "$t/generated-sources/r" \
  --extra-packages "${extra#:}" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$pkg
END
