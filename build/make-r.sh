#!/bin/bash
# Runs Debian's aapt over the app's resources and those of every unzipped AAR: writes R.java for the app
# and for each library package that has resources (their own code reads them), all with the same ids,
# and the resource package that Robolectric loads in tests.
# Usage: make-r.sh AAR_DIR SOURCE_OUT FRAMEWORK_RES_APK RESOURCE_APK_OUT
set -euo pipefail
aars=$1 out=$2 framework=$3 apk=$4
res=(-S src/main/res)
packages=()
for dir in "$aars"/*.aar.x; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -I "$framework" \
  -J "$out" --extra-packages "$extra" -F "$apk"
