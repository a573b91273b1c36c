#!/usr/bin/env bash
# Build step that Maven runs in generate-sources: unpacks each AAR that Maven copied to target/aars,
# puts its classes into target/classes (so they are on the compile and test class path), and
# compiles src/main/res with every AAR's res through Debian's aapt into the R classes and the
# resource package that Robolectric loads (binary mode).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aar-x $t/classes/com/android/tools $t/generated-sources/r
res=(); pkgs=()
for aar in $(find $t/aars -name '*.aar' | sort); do
  rel=${aar#$t/aars/}; d=$t/aar-x/${rel%/*}
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $t/classes
    done
    # aapt v1 cannot read <id name="x"/>
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)"[ ]*/>#<item type="id" name="\1"/>#g' {} +
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" --extra-packages "$extra" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
cat > $t/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.dorraro.mine
PROPS
