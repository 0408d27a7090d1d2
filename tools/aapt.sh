#!/usr/bin/env bash
# Links src/main/res with every unpacked AAR's res/ through Debian's aapt: makes R (target/generated-sources/r)
# and the resource table that Robolectric loads (target/res.apk).
set -euo pipefail
cd "$(dirname "$0")/.."
t=$(realpath -m "${1:-target}")
out="$t"/generated-sources/r
mkdir -p "$out"
rm -rf "$t/aars" && mkdir -p "$t/aars"
for f in "$t"/aar-files/*.aar; do
  n=$(basename "$f" .aar); mkdir -p "$t/aars/$n"; (cd "$t/aars/$n" && unzip -qo "$t/aar-files/$n.aar")
done
args=() pkgs=()
for d in "$t"/aars/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ -d "$d/res" ] && pkgs+=("$p")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out" --extra-packages "$extra" -F "$t/res.apk"
