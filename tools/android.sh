#!/bin/bash
# Prepares the Android parts of the build:
# 1. unpacks each AAR that Maven copied to target/aars: its classes (and libs/) into target/classes, its res/ and manifest beside it;
# 2. runs Debian's aapt over the app's resources and those of every AAR: R.java for the app package, for each R package
#    the code imports (tools/r-packages.txt) and for each AAR's package, and the packaged resources that Robolectric reads;
# 3. writes the test config that names them.
set -e
base=$1 target=$2 framework=$3
aars=$target/aars
classes=$target/classes
out=$target/generated-sources/r
mkdir -p "$out" "$classes" "$target/test-config/com/android/tools"
res=(-S "$base/src/main/res")
packages=$(grep -v '^#' "$base/tools/r-packages.txt" | tr '\n' ':')
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # Debian's aapt reads an id only in the <item type="id"> form
    [ -d "$dir/res" ] && grep -rl '<id name=' "$dir/res" | xargs -r sed -i -E 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g'
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/*' -d "$classes" 2>/dev/null || true
    done
  fi
  [ -f "$dir/AndroidManifest.xml" ] || continue
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  packages="$packages$pkg:"
done
manifest=$base/src/main/AndroidManifest.xml
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" "${res[@]}" -I "$framework" \
  -J "$out" --extra-packages "${packages%:}" -F "$target/resources.ap_"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$manifest
android_custom_package=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
PROPS
