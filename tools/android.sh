#!/bin/bash
# Runs Debian's aapt over the app's resources and those of every AAR (unpacked by tools/unpack-aars.sh):
# R.java for the app package, for each R package the code imports (tools/r-packages.txt) and for each AAR's package,
# the packaged resources that Robolectric reads, and the test config that names them.
set -e
base=$1 target=$2 aars=$3 framework=$4
out=$target/generated-sources/r
mkdir -p "$out" "$target/test-config/com/android/tools"
res=(-S "$base/src/main/res")
packages=$(grep -v '^#' "$base/tools/r-packages.txt" | tr '\n' ':')
for dir in "$aars"/*/; do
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
