#!/bin/bash
# Unpacks each AAR that Maven copied to <target>/aars: its classes (and libs/) into <target>/classes, its res/ and
# manifest into <target>/aars/<name>/ for the app's aapt step. The test-scoped ones (<target>/test-aars) go to
# <target>/test-libs, which only the app's tests have on their classpath.
set -e
target=$1
for set in aars:classes test-aars:test-libs; do
classes=$target/${set#*:}
mkdir -p "$classes"
for aar in "$target/${set%:*}"/*.aar; do
  [ -f "$aar" ] || continue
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
done
done
# ARouter's route compiler and its runtime (which gives a routed fragment its arguments) know fragments only as the
# support library's: point them at AndroidX's, as Jetifier does.
python3 - "$target/arouter-compiler" "$target/classes" <<'PY'
import pathlib, sys
for cls in pathlib.Path(sys.argv[1]).rglob('com/alibaba/android/arouter/compiler/*/*.class'):
    data = cls.read_bytes()
    fixed = data.replace(b'\x00\x1fandroid.support.v4.app.Fragment', b'\x00\x1eandroidx.fragment.app.Fragment')
    if fixed != data:
        cls.write_bytes(fixed)
for cls in pathlib.Path(sys.argv[2]).rglob('com/alibaba/android/arouter/*/*.class'):
    data = cls.read_bytes()
    fixed = data.replace(b'\x00\x1fandroid/support/v4/app/Fragment', b'\x00\x1eandroidx/fragment/app/Fragment')
    if fixed != data:
        cls.write_bytes(fixed)
PY
